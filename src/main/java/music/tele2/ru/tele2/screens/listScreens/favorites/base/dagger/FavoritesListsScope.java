/*
 * Dagger scope for favorites list components, kept in source only, so it is absent from class
 * files.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.base.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface FavoritesListsScope {}
