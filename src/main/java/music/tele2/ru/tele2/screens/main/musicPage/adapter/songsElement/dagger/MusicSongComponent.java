/*
 * Dagger component for a song holder. It depends on AppComponent for shared services, takes
 * bindings from MusicSongModule, and its scope makes each scoped binding one per component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.CatalogSongHolder;

@MusicSongScope
@Component(
    dependencies = AppComponent.class,
    modules = MusicSongModule.class
)
public interface MusicSongComponent {
    void inject(CatalogSongHolder catalogSongHolder);
}
