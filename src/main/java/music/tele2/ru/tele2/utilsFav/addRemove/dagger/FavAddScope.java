/*
 * Scope marking bindings kept once per FavAddComponent; retained only in source.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface FavAddScope {
}
