/*
 * Runs the song download loop as a service built on a generic download service base class, with
 * Song as the download object. The base class asks this class for the next song, its URL and its
 * file name, and hands back success, error, interruption and byte progress. This class answers
 * from the shared DownloadQueueInfo queue and from a DownloadPresenter that Dagger injects in
 * init. Presenter results return through the DownloadView callbacks, which queue songs or restart
 * the loop. Progress and queue changes fan out to registered DownloadListener objects, and
 * removals go to OnRemoveDownload listeners.
 */
package music.tele2.ru.tele2.download;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.download.core.DownloadPresenter;
import music.tele2.ru.tele2.download.core.DownloadView;
import music.tele2.ru.tele2.download.dagger.DaggerDownloadComponent;
import music.tele2.ru.tele2.download.dagger.DownloadModule;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.network.Connectivity;
import music.tele2.ru.tele2.utils.network.NetworkUtils;

import test.com.okhttpfiledownloader.ProgressListener;
import test.com.okhttpfiledownloader.model.DownloadInfo;

public class DownloadService extends test.com.okhttpfiledownloader.DownloadService<Song> implements
        DownloadView,
        ProgressListener<Song>,
        DownloadListener {
    /**
     * Set in init to the most recently initialized service; it is null before that, so callers of
     * getInstance must handle null.
     */
    private static DownloadService mainService;

    public static synchronized DownloadService getInstance() {
        return mainService;
    }

    @Inject
    DownloadPresenter downloadPresenter;

    /**
     * Only removeDownload() clears this flag, just before it interrupts, so the next interrupted()
     * call skips restarting the loop once.
     */
    private boolean isNeedToContinue = true;

    /**
     * Guarded by listenerSync for add, remove and every dispatch loop.
     */
    private final Set<DownloadListener> downloadListeners = new HashSet<>();

    private DownloadQueueInfo downloadQueueInfo = DownloadQueueInfo.getInstance();
    private final Object listenerSync = new Object();

    public interface OnRemoveDownload {
        void onDownloadRemoved(Song object);
    }

    /**
     * Listeners notified by removeDownload(Song) after the song has left both the queue and
     * DownloadSet.
     */
    private HashSet<OnRemoveDownload> onRemoveDownloads = new HashSet<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base class handles the command first; if the queue is then empty, the presenter is
        // asked to load the songs not yet downloaded.
        int type = super.onStartCommand(intent, flags, startId);
        if (downloadQueueInfo.getNextSong() == null)
            downloadPresenter.getAllNotDownloadedSongs();
        return type;
    }

    @Override
    protected void init() {
        super.init();
        // Injection has to finish before any presenter call, and mainService is published only
        // after both steps.
        initDagger();
        mainService = this;
    }

    private void initDagger() {
        DaggerDownloadComponent.builder()
                .appComponent(App.getNetComponent())
                .downloadModule(new DownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected Song getNextDownloadObject() {
        // The head stays queued until success or an online error removes it. A null head triggers
        // a reload request.
        Song nextSong = downloadQueueInfo.getNextSong();
        if (nextSong == null)
            downloadPresenter.getAllNotDownloadedSongs();
        return nextSong;
    }

    @Override
    protected String getUrl(Song downloadObject) {
        return downloadPresenter.getDownloadUrl(downloadObject);
    }

    @Override
    protected String getFileName(Song downloadObject) {
        return downloadObject.getOfflinePath();
    }

    @Override
    protected ProgressListener<Song> getProgressListener() {
        return this;
    }

    @Override
    protected void success(Song obj, DownloadInfo downloadInfo) {
        if (obj != null) {
            L.d(this, "Downloaded" + obj.getId() + " with info " + downloadInfo.getStatus());
            // Marks the song as stored offline with flag 1 through the presenter, then drops it
            // from the queue so that the next head is picked, and finally notifies listeners.
            downloadPresenter.updateOfflineSong(obj, 1);
            downloadQueueInfo.remove(obj);
            onDownloaded(obj);
        }
    }

    // 2 stops all downloads when offline, 1 moves on to the next one
    @Override
    protected int error(Song obj, DownloadInfo downloadInfo) {
        // When offline, the failed song stays at the head of the queue; when online, it is dropped
        // so the next call picks a different song.
        if (!Connectivity.isConnected())
            return 2;
        else {
            if (obj != null)
                downloadQueueInfo.remove(obj);
            return 1;
        }
    }

    @Override
    protected boolean hasNext() {
        return true;
    }

    @Override
    public void putNewFinished() {
        // Presenter callbacks restart the loop once new songs are stored or a deletion is
        // finished.
        start();
    }

    @Override
    public void onOfflineSongsGet(List<Song> songs) {
        // Records the stored songs in DownloadSet, so later startDownload calls skip them.
        DownloadSet.getInstance().putSongs(songs);
    }

    @Override
    public void onDeleteCompleted(Song obj) {
        start();
    }

    @Override
    public void onUpdateSongQueueInfo(List<Song> songs) {
        if (songs != null && !songs.isEmpty()) {
            DownloadQueueInfo.getInstance().addAll(songs);
            // An empty or null result neither queues anything nor restarts the loop.
            start();
        }
    }

    public void generateSongDataSet() {
        downloadPresenter.getAllSongs();
    }

    public void startDownload(List<Song> songs) {
        // Only shows a toast; nothing is queued while NetworkUtils says requests must be disabled.
        if (NetworkUtils.isNeedToDisableRequests()) {
            Toast.makeText(this, R.string.error_only_wifi_request, Toast.LENGTH_LONG).show();
        } else {
            // Example: given songs A and B where B is already in DownloadSet, only A is marked,
            // queued and passed to the presenter. Listeners still receive the whole queue, even
            // when nothing new was added.
            songs = DownloadSet.getInstance().filterList(songs);
            DownloadSet.getInstance().putSongs(songs);
            downloadQueueInfo.addAll(songs);
            if (!songs.isEmpty()) {
                downloadPresenter.putNewSongs(songs);
            }
            onDownloadSong(downloadQueueInfo.getSongs());
        }
    }

    public void startDownload(Song song) {
        if (NetworkUtils.isNeedToDisableRequests()) {
            Toast.makeText(this, R.string.error_only_wifi_request, Toast.LENGTH_LONG).show();
        } else {
            // Wraps the song in a one-element list, so the list overload filters, queues and
            // stores it.
            List<Song> songs = new ArrayList<>();
            songs.add(song);
            startDownload(songs);
        }
    }

    public void removeDownload(List<Song> songs) {
        if (songs != null) {
            for (Song song : songs) {
                removeDownload(song);
            }
        }
    }

    public void removeDownload(Song song) {
        DownloadSet.getInstance().removeSong(song);
        downloadQueueInfo.remove(song);
        // Matching is by id, so a different Song instance for the same track still counts. The
        // song in flight is interrupted here and not deleted; interrupted() deletes it when the
        // base class reports the interruption, and restarts the loop.
        if (downloadObject != null && downloadObject.getId().equals(song.getId()))
            interrupt();
        else
            downloadPresenter.deleteSong(song);
        onDownloadSong(downloadQueueInfo.getSongs());
        for (OnRemoveDownload onRemoveDownload : onRemoveDownloads) {
            if (onRemoveDownload != null)
                onRemoveDownload.onDownloadRemoved(song);
        }
    }

    /**
     * Removes every download. An active transfer is interrupted with isNeedToContinue cleared, so
     * interrupted() does not restart the loop. Then the stored songs, the id set and the queue are
     * all cleared.
     */
    public void removeDownload() {
        if (isDownloading()) {
            isNeedToContinue = false;
            interrupt();
        }
        downloadPresenter.deleteAllSongs();
        DownloadSet.getInstance().clear();
        downloadQueueInfo.clear();
        onDownloadSong(downloadQueueInfo.getSongs());
    }

    @Override
    protected void interrupted(Song downloadObject, @Nullable File file) {
        super.interrupted(downloadObject, file);
        downloadPresenter.deleteSong(downloadObject);
        // Restarts unless removeDownload() asked to stop; the flag is reset either way, so the
        // next interruption restarts again.
        if (isNeedToContinue) start();
        isNeedToContinue = true;
    }

    @Override
    public void update(Song downloadObject, long bytesRead, long contentLength, boolean done) {
        L.d("HEYYYY", "bytesRead = " + bytesRead + " contentLength = " + contentLength);
        // Progress is skipped when the length is zero or negative, which also avoids dividing by
        // zero. Example: 2500 of 10000 bytes gives 2500*100/10000 = 25 percent; multiplying first,
        // in long, keeps integer precision.
        if (contentLength > 0)
            onDownloading(downloadObject, (int) (bytesRead * 100 / contentLength));
    }

    @Override
    public void onDownloading(Song object, int progress) {
        // Dispatches to every registered listener under listenerSync, so addListener and
        // removeListener cannot change the set during the loop.
        synchronized (listenerSync) {
            for (DownloadListener downloadListener : downloadListeners) {
                downloadListener.onDownloading(object, progress);
            }
        }
    }

    @Override
    public void onDownloaded(Song object) {
        synchronized (listenerSync) {
            for (DownloadListener downloadListener : downloadListeners) {
                downloadListener.onDownloaded(object);
            }
        }
    }

    @Override
    public void onDownloadSong(List<Song> songList) {
        synchronized (listenerSync) {
            for (DownloadListener downloadListener : downloadListeners) {
                downloadListener.onDownloadSong(songList);
            }
        }
    }

    public void addListener(DownloadListener downloadListener) {
        synchronized (listenerSync) {
            downloadListeners.add(downloadListener);
        }
    }

    public void removeListener(DownloadListener downloadListener) {
        synchronized (listenerSync) {
            downloadListeners.remove(downloadListener);
        }
    }

    /**
     * True while the song is still queued, and that includes the song being downloaded, because
     * the head is removed only on success or on an online error.
     */
    public synchronized boolean isDownloading(Song song) {
        return downloadQueueInfo.contains(song);
    }

    public void addRemoveListener(OnRemoveDownload onRemoveDownload) {
        onRemoveDownloads.add(onRemoveDownload);
    }

    public void removeRemoveListener(OnRemoveDownload onRemoveDownload) {
        onRemoveDownloads.remove(onRemoveDownload);
    }
}
