/*
 * Declares the Dagger component for the tag screen, combining PlaylistsByTagModule with
 * AppComponent as a dependency; its one inject method fills the fragment's fields.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment;

@Component(modules = PlaylistsByTagModule.class, dependencies = AppComponent.class)
public interface PlaylistsByTagComponent {
    void inject(PlaylistsByTagFragment fragment);
}
