/*
 * Declares a scope annotation, kept only in source, for async-play bindings.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface PlayAsyncScope {
}
