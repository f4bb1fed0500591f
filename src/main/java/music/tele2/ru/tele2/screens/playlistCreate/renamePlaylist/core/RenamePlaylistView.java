/*
 * Callbacks through which the presenter reports a finished or a failed rename back to the dialog.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface RenamePlaylistView extends BaseView {

    void onPlaylistRenamed(Playlist playlist);
    void onPlaylistRenameError();

}
