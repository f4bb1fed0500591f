/*
 * Feeds more songs into the player's catalog queue as playback nears its end. A player listener
 * emits the queue size whenever the current position comes within four songs of the end. That size
 * is run through a SongPagingMapper on a background executor, and each resulting page is appended
 * to the player service and republished to UI subscribers on the main thread. An empty page ends
 * pagination and appends any songs held in songAddedToQueue. One shared instance is used, and
 * startPagination stops any running subscription before building a new one.
 */
package music.tele2.ru.tele2.utils.pagination.songs;

import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.playercore.main.MusicPlayer;
import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerListener;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.pagination.BackgroundExecutor;

/**
 * Loads further pages of songs into the player queue as playback nears its end.
 */
public class SongPagination {
    private static final String TAG = SongPagination.class.getName();

    private boolean isFullPaginationInProgress;
    private SongPagingMapper songPagingMapper;
    private Disposable subscription;
    private PublishSubject<List<Song>> listPublishSubject = PublishSubject.create();
    private PlayerService playerService;
    private static SongPagination songPagination;
    /**
     * Songs appended to the player queue once pagination ends. The field is cleared after they are
     * added.
     */
    private ArrayList<Song> songAddedToQueue;

    /**
     * Queue-size cap. Pagination stops once the trigger point reaches it, and values of 0 or less
     * mean no cap.
     */
    private int maxElements = -1;
    /**
     * Trigger point at which the last page was requested, so the same point never requests twice.
     */
    private int lastPosUpdate = 0;

    /**
     * Once true, pages that still arrive are dropped.
     */
    private boolean isPaginationFinished = false;

    public static SongPagination getInstance() {
        if (songPagination == null) {
            songPagination = new SongPagination();
        }
        return songPagination;
    }

    /**
     * Stops first, so the previous subscription and its player listener are disposed before the
     * new mapper is wired in.
     */
    public static void startPagination(SongPagingMapper paginationMapper) {
        SongPagination.getInstance().stopPagination().initPagination(paginationMapper);
    }

    public void initPagination(SongPagingMapper paginationMapper) {
        lastPosUpdate = 0;
        isPaginationFinished = false;
        isFullPaginationInProgress = false;
        dispose();
        playerService = PlayerService.getSharedService();
        songPagingMapper = paginationMapper;
        // Needs playerService and songPagingMapper assigned first. switchMap captures the mapper
        // when the pipeline is built, so reassigning the field later does not affect a running
        // pipeline.
        initPagingObservable();
    }

    /**
     * Resets every counter and drops the mapper and held songs. Returns this so initPagination can
     * be chained.
     */
    public SongPagination stopPagination() {
        maxElements = -1;
        lastPosUpdate = 0;
        isPaginationFinished = true;
        dispose();
        isFullPaginationInProgress = false;
        songPagingMapper = null;
        songAddedToQueue = null;
        return this;
    }

    public void initPagingObservable() {
        // The listener is attached on the main thread, repeated sizes are filtered out, and
        // mapping runs on the background executor. switchMap drops an in-flight request when a
        // newer size arrives, so only the latest page is delivered. An error is logged and ends
        // the stream, and a new start is needed to resume.
        subscription = getSwitchSongObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()//ignore equal events
                .observeOn(Schedulers.from(BackgroundExecutor.getSafeBackgroundExecutor()))
                .map(pos -> new SongPaging(pos, false))
                .switchMap(songPagingMapper)
                .subscribe(songList -> {
                            Log.d(TAG, "onNext" + songList.size());
                            // Checked again here because pages can arrive after a stop or after
                            // the cap was reached.
                            if (!isPaginationFinished) {
                                // An empty page means the catalog is exhausted, so held songs are
                                // appended and further pages are refused. The empty list is still
                                // published.
                                if (songList.isEmpty()) {
                                    addQueueSongs();
                                    isPaginationFinished = true;
                                } else {
                                    playerService.addCatalogSongs(songList);
                                }
                                doOnNext(songList);
                            }
                        },
                        throwable -> {
                            StatsSender.logException(throwable);
                            ThrowableExtension.printStackTrace(throwable);
                        });
    }

    /**
     * Appends the held songs and clears them, so a second call adds nothing.
     */
    private void addQueueSongs() {
        if (songAddedToQueue != null){
            playerService.addCatalogSongs(songAddedToQueue);
            songAddedToQueue = null;
        }
    }

    /**
     * UI-facing stream. Each published page, including a final empty one, is delivered on the main
     * thread.
     */
    public Observable<List<Song>> getSongsPublishSubject() {
        return listPublishSubject.observeOn(AndroidSchedulers.mainThread());
    }

    private void doOnNext(List<Song> songs) {
        listPublishSubject.onNext(songs);
    }

    /**
     * Check when user change song. If new pos >= currSize - 4, then paging song set
     */
    private Observable<Integer> getSwitchSongObservable() {
        return Observable.create(subscriber -> {
            PlayerListener playerListener = new PlayerListener() {
                @Override
                public void onPlayerPrepared() {

                }

                @Override
                public void onSongChanged(StreamSong item, int position) {
                    Log.d(TAG, "onSongChanged " + position);
                    if (playerService != null) {
                        // The trigger point is four songs before the end. Example: 40 songs in the
                        // queue gives 36, so moving to position 36 or later requests a page once,
                        // because lastPosUpdate then becomes 36.
                        int currSize = playerService.getCatalogSongs().size() - 4;
                        if (position >= currSize && currSize != lastPosUpdate) {
                            Log.d(TAG, "next");
                            lastPosUpdate = currSize;
                            // With a positive cap, reaching it disposes the whole pipeline instead
                            // of requesting a page, so held songs are appended directly here.
                            if (currSize >= maxElements && maxElements > 0) {
                                SongPagination.this.dispose();
                                isPaginationFinished = true;
                                if (songAddedToQueue != null){
                                    playerService.addCatalogSongs(songAddedToQueue);
                                }
                            } else {
                                // Emits the full queue size, which becomes SongPaging.offset for
                                // the next page.
                                subscriber.onNext(playerService.getCatalogSongs().size());
                            }
                        }
                    }
                }

                @Override
                public void onStateChanged(boolean playWhenReady) {

                }

                @Override
                public void onSongPreparing() {

                }

                @Override
                public void onSongPrepared() {

                }

                @Override
                public void mediaPlayerChanged(MusicPlayer mediaPlayer) {

                }
            };

            // Disposing the subscription detaches this listener. MainThreadDisposable runs the
            // removal on the main thread.
            subscriber.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    PlayerController.getInstance().removeListener(playerListener);
                }
            });
            PlayerController.getInstance().addListener(playerListener);

            // If playback already sits inside the last four songs at subscription time, a page is
            // requested at once, because no song change may come to trigger it. Example: with 20
            // songs, selected position 17 > 16, so 20 is emitted.
            if (playerService.getSelectedPosition() > (playerService.getCatalogSongs().size() - 4)) {
                lastPosUpdate = playerService.getCatalogSongs().size();
                subscriber.onNext(playerService.getCatalogSongs().size());
            }
        });
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    private void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
