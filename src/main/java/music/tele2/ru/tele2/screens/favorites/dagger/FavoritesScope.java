/*
 * Scope for FavoritesComponent, kept only in source and absent at runtime.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface FavoritesScope {
}
