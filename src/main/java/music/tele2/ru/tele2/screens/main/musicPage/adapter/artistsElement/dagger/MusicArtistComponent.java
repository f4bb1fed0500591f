/*
 * Declares the artist holder's component. It depends on AppComponent for the schedulers and the
 * catalog API, takes everything else from MusicArtistModule, and uses MusicArtistScope.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.CatalogArtistHolder;

@MusicArtistScope
@Component(dependencies = AppComponent.class, modules = MusicArtistModule.class)
public interface MusicArtistComponent {
    void inject(CatalogArtistHolder albumHolder);
}
