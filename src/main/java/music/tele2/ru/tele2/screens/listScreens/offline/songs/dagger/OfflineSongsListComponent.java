/*
 * Declares the offline songs graph, which takes shared services from AppComponent and the screen's
 * view, model and presenter from OfflineSongsListModule.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.OfflineSongsListFragment;

@OfflineSongScope
@Component(dependencies = AppComponent.class, modules = {OfflineSongsListModule.class})
public interface OfflineSongsListComponent {
    void inject(OfflineSongsListFragment fromFavoritesOfflineSongsListFragment);
}
