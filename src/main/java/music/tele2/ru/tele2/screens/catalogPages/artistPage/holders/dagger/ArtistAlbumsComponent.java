/*
 * Dagger component for ArtistAlbumsHolder, which draws on bindings exported by AppComponent plus
 * ArtistAlbumsModule, and whose scope limits each scoped binding to one instance per component.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.ArtistAlbumsHolder;

@ArtistAlbumsScope
@Component(dependencies = {AppComponent.class}, modules = {ArtistAlbumsModule.class})
public interface ArtistAlbumsComponent {
    void inject(ArtistAlbumsHolder in);
}
