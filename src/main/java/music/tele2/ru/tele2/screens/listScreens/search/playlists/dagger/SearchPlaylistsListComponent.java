/*
 * Dagger component for the playlists search screen: it draws shared services from AppComponent and
 * screen objects from the module, and injects the fragment.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.SearchPlaylistsListFragment;

@Component(
    dependencies = AppComponent.class,
    modules = {
        SearchPlaylistsListModule.class
    }
)
public interface SearchPlaylistsListComponent {
    void injectPlaylists(SearchPlaylistsListFragment fragment);
}
