/*
 * Declares the favorite albums screen's graph: app-wide objects come from AppComponent, and screen
 * objects come from FavoritesAlbumsListModule.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.FavoritesAlbumsListFragment;

/**
 * Компонент для внедрения зависимостей во фрагмент избранных альбомов.
 */
@Component(dependencies = {AppComponent.class}, modules = {FavoritesAlbumsListModule.class})
public interface FavoritesAlbumsListComponent {
  // Sets the injectable fields of an existing fragment.
  void injectAlbums(FavoritesAlbumsListFragment fragment);
}
