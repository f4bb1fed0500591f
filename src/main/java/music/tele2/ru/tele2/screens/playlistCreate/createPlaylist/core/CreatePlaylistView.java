/*
 * Adds the playlist-creation outcome to the song-adding callbacks.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddView;

public interface CreatePlaylistView extends PlaylistAddView {
    
    void onPlaylistCreated(Playlist playlist);
    
    void onPlaylistCreateError();
    
}
