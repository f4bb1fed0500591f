/*
 * Component contract for the favorite playlists screen; it takes shared services from the
 * application component and screen objects from the playlists module.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.FavoritesPlaylistListFragment;

@Component(dependencies = AppComponent.class,
        modules = FavoritesPlaylistsListModule.class)
public interface FavoritesPlaylistsListComponent {

    void injectPlaylists(FavoritesPlaylistListFragment fragment);

}
