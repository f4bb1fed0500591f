/*
 * Declares the playlist-holder graph: AppComponent supplies RxSchedulers and CatalogApi,
 * MusicPlaylistModule supplies the view, model and presenter, and inject fills a
 * CatalogPlaylistHolder.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.CatalogPlaylistHolder;

@MusicPlaylistScope
@Component(dependencies = AppComponent.class, modules = MusicPlaylistModule.class)
public interface MusicPlaylistComponent {
    void inject(CatalogPlaylistHolder catalogPlaylistHolder);
}
