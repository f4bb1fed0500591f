/*
 * Callback through which the presenter delivers each loaded list of playlists.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface PlaylistView extends BaseView {
    void attach(List<Playlist> playlists);
}
