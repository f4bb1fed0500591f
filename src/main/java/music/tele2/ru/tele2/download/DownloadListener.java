/*
 * Callbacks for per-song download progress, finished songs, and changes to the queued song list.
 */
package music.tele2.ru.tele2.download;

import java.util.List;

import music.tele2.ru.tele2.models.Song;

public interface DownloadListener {
    void onDownloading(Song obj, int progress);

    void onDownloaded(Song song);

    void onDownloadSong(List<Song> songs);
}
