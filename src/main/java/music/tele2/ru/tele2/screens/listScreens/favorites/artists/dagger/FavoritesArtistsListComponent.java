/*
 * Declares the component that injects the favorite artists fragment. It uses the module for screen
 * objects and the app component for shared services.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.FavoritesArtistsListFragment;

@Component(modules = {FavoritesArtistsListModule.class}, dependencies = AppComponent.class)
public interface FavoritesArtistsListComponent {
    void injectArtists(FavoritesArtistsListFragment fragment);
}
