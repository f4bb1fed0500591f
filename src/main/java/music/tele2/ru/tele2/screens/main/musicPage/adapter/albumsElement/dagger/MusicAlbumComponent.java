/*
 * Declares the Dagger component that injects a CatalogAlbumHolder, taking schedulers and the
 * catalog API from AppComponent and the rest from MusicAlbumModule. Bindings marked
 * MusicAlbumScope live once per component instance.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.CatalogAlbumHolder;

@MusicAlbumScope
@Component(dependencies = AppComponent.class, modules = MusicAlbumModule.class)
public interface MusicAlbumComponent {

    void inject(CatalogAlbumHolder catalogAlbumHolder);
}
