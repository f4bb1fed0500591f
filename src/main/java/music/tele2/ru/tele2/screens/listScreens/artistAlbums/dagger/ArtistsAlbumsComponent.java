/*
 * Builds this screen's object graph from ArtistsAlbumsModule plus bindings taken from
 * AppComponent. Its one method fills an ArtistsAlbumsFragment's injected fields.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.ArtistsAlbumsFragment;

@ArtistsAlbumsListScope
@Component(dependencies = AppComponent.class, modules = ArtistsAlbumsModule.class)
public interface ArtistsAlbumsComponent {
    void inject(ArtistsAlbumsFragment fragment);
}
