/*
 * Dagger component contract that injects the song search fragment using SearchSongsListModule and
 * objects exported by AppComponent.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.search.songs.SearchSongsListFragment;

@Component(modules = SearchSongsListModule.class, dependencies = AppComponent.class)
public interface SearchSongsListComponent {

    void injectSongs(SearchSongsListFragment fragment);

}
