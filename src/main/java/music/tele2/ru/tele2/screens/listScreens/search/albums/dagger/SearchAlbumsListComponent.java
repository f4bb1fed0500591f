/*
 * Declares the album search component: its module supplies view, model and presenter, AppComponent
 * supplies the shared services, and injectAlbums fills a fragment's presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.search.albums.SearchAlbumsListFragment;

@Component(
  dependencies = AppComponent.class,
  modules = SearchAlbumsListModule.class
)
public interface SearchAlbumsListComponent {

    void injectAlbums(SearchAlbumsListFragment fragment);
}
