/*
 * Scope annotation kept only in source, not retained in class files.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface QueueScope {
}
