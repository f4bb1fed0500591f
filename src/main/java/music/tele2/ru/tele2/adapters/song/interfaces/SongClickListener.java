/*
 * The callback a SongHolder calls with itself after a row click, when its listener is still
 * reachable.
 */
package music.tele2.ru.tele2.adapters.song.interfaces;

import music.tele2.ru.tele2.adapters.song.SongHolder;

public interface SongClickListener {
    void onSongClicked(SongHolder songHolder);

}
