/*
 * Result callbacks for adding songs to a playlist, plus inherited progress display.
 */
package music.tele2.ru.tele2.screens.playlistCreate.core;

import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface PlaylistAddView extends BaseProgressView {
    
    void onSongsAdded();
    
    void onSongAddError(String message);
    
}
