/*
 * Declares the artist search component, which takes shared dependencies from AppComponent and
 * screen objects from SearchArtistsListModule.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.search.artists.SearchArtistsListFragment;

@Component(
    dependencies = AppComponent.class,
    modules = SearchArtistsListModule.class
)
public interface SearchArtistsListComponent {
    /**
     * Sets the given fragment's presenter.
     */
    void injectArtists(SearchArtistsListFragment searchArtistsListFragment);
}
