/*
 * Declares the graph that fills a CreatePlaylistDialog's injected members, taking app-wide objects
 * from AppComponent and screen objects from CreatePlaylistModule.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.CreatePlaylistDialog;

@CreatePlaylistScope
@Component(
		dependencies = {AppComponent.class},
		modules = {CreatePlaylistModule.class}
)
public interface CreatePlaylistComponent {
	void inject(CreatePlaylistDialog dialog);
}
