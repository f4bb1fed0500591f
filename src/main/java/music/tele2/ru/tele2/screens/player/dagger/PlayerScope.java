/*
 * Scope annotation that ties bindings to one player component instance; SOURCE retention keeps it
 * out of compiled classes.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface PlayerScope {
}
