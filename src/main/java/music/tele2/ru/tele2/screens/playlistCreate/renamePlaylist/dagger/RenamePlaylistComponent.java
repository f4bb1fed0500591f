/*
 * Declares the rename dialog's injection point; schedulers, API and repository come from
 * AppComponent and the rest from RenamePlaylistModule.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.RenamePlaylistDialog;

@RenamePlaylistScope
@Component(dependencies = AppComponent.class, modules = {RenamePlaylistModule.class})
public interface RenamePlaylistComponent {

    void inject(RenamePlaylistDialog renamePlaylistDialog);

}
