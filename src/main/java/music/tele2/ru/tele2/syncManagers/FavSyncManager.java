/*
 * Keeps the local favourites repository in step with the server's favourite albums, songs, artists
 * and playlists. init builds a new process-wide instance with its collaborators, which getInstance
 * then returns, so init must run first. startSync fires four independent requests on the io
 * scheduler; each non-null list is counted into Preferences, handed to FavUtil, passed to the
 * repository's removeNotIn call and then to its put call. startRepeatSync and stopRepeatSync start
 * and cancel a periodic startSync through one shared Disposable, and deleteAll clears the
 * repository.
 */
package music.tele2.ru.tele2.syncManagers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.favorites.FavAlbumResponse;
import music.tele2.ru.tele2.models.favorites.FavArtistsResponse;
import music.tele2.ru.tele2.models.favorites.FavPlaylistResponse;
import music.tele2.ru.tele2.models.favorites.FavSongResponse;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsFav.FavUtil;

public class FavSyncManager {

    /**
     * Null until init runs, and replaced by each later init call.
     */
    private static FavSyncManager favSyncManager;

    private FavoritesDbRepository repository;
    private Preferences preferences;
    private FavoritesApi favoritesApi;
    private RxSchedulers rxSchedulers;

    /**
     * Each call builds a fresh instance, so a repeat sync started on an older instance keeps
     * running under that instance's own Disposable.
     */
    public static FavSyncManager init(FavoritesDbRepository repository, FavoritesApi favoritesApi,
                                      Preferences preferences, RxSchedulers rxSchedulers) {
        favSyncManager = new FavSyncManager();
        favSyncManager.repository = repository;
        favSyncManager.favoritesApi = favoritesApi;
        favSyncManager.preferences = preferences;
        favSyncManager.rxSchedulers = rxSchedulers;
        return favSyncManager;
    }

    public static FavSyncManager getInstance() {
        return favSyncManager;
    }

    /**
     * The user id is read synchronously while the calls are built, so a null current user throws
     * here instead of reaching an error handler. The four chains are not ordered relative to each
     * other, and the method returns before any of them finishes.
     */
    public void startSync() {
        // A null list is filtered out, so nothing is counted or stored for it. The removal is
        // subscribed on its own and not awaited, so it can overlap the put from
        // flatMapCompletable; errors only reach printStackTrace.
        favoritesApi.getAlbums(preferences.getCurrentUser().getUserId())
                .subscribeOn(rxSchedulers.io())
                .map(FavAlbumResponse::getAlbumList)
                .filter(albums -> albums != null)
                .doOnNext(albums -> preferences.setFavAlbumCount(albums.size()))
                .doOnNext(albums -> FavUtil.getInstance().generateAlbumSet(albums))
                .doOnNext(albums -> repository.removeNotInAlbums(albums).subscribe())
                .flatMapCompletable(repository::putAlbums)
                .subscribe(() -> {
                }, ThrowableExtension::printStackTrace);

        favoritesApi.getTracks(preferences.getCurrentUser().getUserId())
                .subscribeOn(rxSchedulers.io())
                .map(FavSongResponse::getSongList)
                .filter(songs -> songs != null)
                .doOnNext(songs -> preferences.setFavSongCount(songs.size()))
                .doOnNext(songs -> FavUtil.getInstance().generateSongSet(songs))
                .doOnNext(songs -> repository.removeNotInSongs(songs).subscribe())
                .flatMapCompletable(repository::putSongs)
                .subscribe(() -> {
                }, ThrowableExtension::printStackTrace);

        // Unlike the album and track requests, this one takes no user id.
        favoritesApi.getArtists()
                .subscribeOn(rxSchedulers.io())
                .map(FavArtistsResponse::getArtistList)
                .filter(artists -> artists != null)
                .doOnNext(artists -> preferences.setFavArtistCount(artists.size()))
                .doOnNext(artists -> FavUtil.getInstance().generateArtistSet(artists))
                .doOnNext(artists -> repository.removeNotInArtists(artists).subscribe())
                .flatMapCompletable(repository::putArtists)
                .subscribe(() -> {
                }, ThrowableExtension::printStackTrace);

        // Whatever this single call with 0 and 1000 returns is treated as the whole playlist list
        // for counting, numbering and the repository calls.
        favoritesApi.getPlaylists(0, 1000)
                .subscribeOn(rxSchedulers.io())
                .map(FavPlaylistResponse::getPlaylistList)
                .filter(playlists -> playlists != null)
                .doOnNext(playlists -> preferences.setFavPlaylistCount(playlists.size()))
                .doOnNext(playlists -> {
                    // Number playlists in reverse order, starting from 1 at the end of the list
                    int pos = 1;
                    // Example: with three playlists, index 2 gets 1, index 1 gets 2 and index 0
                    // gets 3, so the first item gets the list size. An empty list skips the loop.
                    // The items are changed before FavUtil and the repository receive them.
                    for (int i = (playlists.size() - 1); i >= 0; i--) {
                        playlists.get(i).setFavItemId(pos);
                        pos++;
                    }
                })
                .doOnNext(playlists -> FavUtil.getInstance().generatePlaylistSet(playlists))
                .doOnNext(playlists -> repository.removeNotInPlaylists(playlists).subscribe())
                .flatMapCompletable(repository::putPlaylists)
                .subscribe(() -> {
                }, ThrowableExtension::printStackTrace);
    }

    /**
     * Null before the first start; stopRepeatSync disposes it without clearing it, and the start
     * guard treats null and disposed alike.
     */
    private Disposable disposable;

    /**
     * Schedules unless already running; the first sync runs three minutes later, then roughly every
     * three minutes until disposed.
     */
    public void startRepeatSync() {
        // Stops a second timer from stacking on a live one.
        if (disposable == null || disposable.isDisposed()) {
            // repeat() resubscribes after each delayed emission completes, so every tick is three
            // minutes after the last one. startSync returns at once, so sync work does not
            // lengthen the gap. If startSync throws, the subscriber stops and the handle reports
            // disposed, so a later call can start it again.
            disposable = Observable.just(true)
                    .subscribeOn(rxSchedulers.io())
                    .delay(3, TimeUnit.MINUTES)
                    .repeat()
                    .doOnError(ThrowableExtension::printStackTrace)
                    .subscribe(aBoolean -> {
                        L.d(this, "Repeat sync started");
                        startSync();
                    }, ThrowableExtension::printStackTrace);
        }
    }

    public void stopRepeatSync() {
        // Does nothing when polling never started or is already stopped; startRepeatSync can start
        // a new timer afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void deleteAll() {
        // Returns at once and prints any error. Only the repository is cleared; the counts in
        // Preferences and FavUtil's sets stay as they are.
        repository.deleteAll()
                .subscribeOn(rxSchedulers.io())
                .subscribe(o -> L.d(this, "DataBase cleared"), ThrowableExtension::printStackTrace);
    }
}
