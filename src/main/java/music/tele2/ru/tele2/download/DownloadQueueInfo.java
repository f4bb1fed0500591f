/*
 * Holds the process-wide, ordered list of songs waiting to be downloaded, reached through a lazily
 * created singleton. Mutating calls lock the list itself, and getNextSong reads the head under
 * that same lock. The head is not removed there, so callers must remove a song explicitly once its
 * download ends. Membership and removal go through the list's contains and remove, which rely on
 * Song.equals.
 */
package music.tele2.ru.tele2.download;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.models.Song;

public class DownloadQueueInfo {
    private static DownloadQueueInfo downloadQueueInfo;
    private final ArrayList<Song> songsToDownload = new ArrayList<>();

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DownloadQueueInfo getInstance() {
        if (downloadQueueInfo == null)
            downloadQueueInfo = new DownloadQueueInfo();
        return downloadQueueInfo;
    }

    public void addAll(List<Song> objList) {
        L.d(this, "Add all" + objList.size());
        synchronized (songsToDownload) {
            songsToDownload.addAll(objList);
        }
    }

    /**
     * Clearing and refilling inside one lock means no other locked call sees a half-rebuilt list.
     */
    public void addAllWithClear(List<Song> objList) {
        L.d(this, "addAllWithClear" + objList.size());
        synchronized (songsToDownload) {
            songsToDownload.clear();
            for (Song song : objList) {
                songsToDownload.add(song);
            }
        }
    }

    public void add(Song object) {
        L.d(this, "Add " + object.getId());
        synchronized (songsToDownload) {
            songsToDownload.add(object);
        }
    }

    public void remove(Song object) {
        L.d(this, "remove " + object.getId());
        synchronized (songsToDownload) {
            // ArrayList.remove drops only the first equal element, so a song that was queued twice
            // stays queued once.
            songsToDownload.remove(object);
        }
    }

    public void removeAll(List<Song> objList) {
        L.d(this, "Remove all " + objList.size());
        synchronized (songsToDownload) {
            songsToDownload.removeAll(objList);
        }
    }

    public void clear() {
        synchronized (songsToDownload) {
            songsToDownload.clear();
        }
    }

    public boolean contains(Song object) {
        return songsToDownload.contains(object);
    }

    public List<Song> getSongs() {
        return songsToDownload;
    }

    public Song getNextSong() {
        synchronized (songsToDownload) {
            return songsToDownload.isEmpty() ? null : songsToDownload.get(0);
        }
    }

    /**
     * Returns true as soon as any given song is queued; a null or empty list gives false.
     */
    public boolean isAnyDownloading(List<Song> songs) {
        if (songs != null)
            for (Song song : songs)
                if (contains(song))
                    return true;
        return false;
    }
}
