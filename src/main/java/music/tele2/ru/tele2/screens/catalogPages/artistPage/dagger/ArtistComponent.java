/*
 * Declares the artist-page dependency graph, which draws shared services from AppComponent and
 * builds the rest through ArtistModule.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;

@ArtistScope
@Component(dependencies = AppComponent.class, modules = ArtistModule.class)
public interface ArtistComponent {

    void inject(ArtistFragment fragment);
}
