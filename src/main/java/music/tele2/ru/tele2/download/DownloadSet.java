/*
 * Tracks the ids of songs already marked for download or stored offline, through a lazily created
 * singleton. DownloadService fills it from stored songs and from new requests, and filterList uses
 * it to drop songs that are already known.
 */
package music.tele2.ru.tele2.download;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import music.tele2.ru.tele2.models.Song;

public class DownloadSet {
    private static DownloadSet downloadSet;
    /**
     * Keyed by Song.getId(), so different Song objects with the same id count as one.
     */
    private Set<String> idsSet = new HashSet<>();

    public static DownloadSet getInstance() {
        if (downloadSet == null)
            downloadSet = new DownloadSet();
        return downloadSet;
    }

    public void putSongs(List<Song> songs) {
        for (Song song : songs) {
            idsSet.add(song.getId());
        }
    }

    public void removeSongs(List<Song> songs) {
        for (Song song : songs) {
            idsSet.remove(song.getId());
        }
    }

    public void removeSong(Song song) {
        idsSet.remove(song.getId());
    }

    public void clear() {
        idsSet.clear();
    }

    public boolean isDownloaded(Song song) {
        return idsSet.contains(song.getId());
    }

    /**
     * A null or empty list gives false, so "all downloaded" needs at least one song. Example: for
     * [A, B] with only A's id present, the loop returns false at B.
     */
    public boolean isDownloaded(List<Song> songs) {
        if (songs == null || songs.isEmpty())
            return false;
        for (Song song : songs)
            if (!isDownloaded(song))
                return false;
        return true;
    }

    /**
     * Builds and returns a new list and leaves the input unchanged; songs whose ids are in the set
     * are left out.
     */
    public List<Song> filterList(List<Song> songs) {
        List<Song> filteredSongs = new ArrayList<>();
        for (Song song : songs) {
            if (!idsSet.contains(song.getId())) filteredSongs.add(song);
        }
        return filteredSongs;
    }
}
