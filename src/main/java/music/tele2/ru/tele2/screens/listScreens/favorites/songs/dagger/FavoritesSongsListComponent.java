/*
 * Declares the favorite songs graph, built from the screen module plus objects the app component
 * exposes, with one method that injects the fragment.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.FavoritesSongsListFragment;

@Component(modules = {FavoritesSongsListModule.class}, dependencies = AppComponent.class)
public interface FavoritesSongsListComponent {
    void injectSongs(FavoritesSongsListFragment fragment);
}
