/*
 * Reads, writes and deletes songs in the offline_song table through one StorIOSQLite instance, and
 * every method passes an offline resolver explicitly so the table name and the added-time and
 * status columns are handled. Each method runs its database work synchronously on the calling
 * thread when it is called and only wraps the finished result in an RxJava type. Subscribing later
 * does not rerun or defer that work, and an exception from the query is thrown by the call itself.
 */
package music.tele2.ru.tele2.db.offline.repository;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import music.tele2.ru.tele2.db.offline.resolvers.OfflineSongStorIOSLiteDeleteResolver;
import music.tele2.ru.tele2.db.offline.resolvers.OfflineSongStorIOSQLitePutResolver;
import music.tele2.ru.tele2.db.offline.resolvers.OfflineSongsStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.offline.table.OfflineSongTable;
import music.tele2.ru.tele2.models.Song;

public class OfflineDbRepository {
    StorIOSQLite songDb;

    public OfflineDbRepository(StorIOSQLite songDb) {
        this.songDb = songDb;
    }

    /**
     * Returns at most pageLimit songs, newest added_time first, emitted as a single list.
     */
    public Observable<List<Song>> getOfflineSongs(int pageLimit, int page) {
        return Observable.just(songDb.get().listOfObjects(Song.class)
                .withQuery(OfflineSongTable.getAllSongQuery(pageLimit, page))
                .withGetResolver(new OfflineSongsStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking());

    }

    /**
     * Returns every offline song without paging, newest added_time first.
     */
    public Single<List<Song>> getOfflineSongs() {
        return Single.just(songDb.get().listOfObjects(Song.class)
                .withQuery(OfflineSongTable.getOfflineSongQuery())
                .withGetResolver(new OfflineSongsStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Writes the song with the given status and changeTime false, so added_time is not restamped
     * and the song keeps its place in the newest-first ordering used by the queries.
     */
    public Completable updateOfflineSong(Song song, int status) {
        return Completable.fromSingle(
                Single.just(
                        songDb.put()
                                .object(song)
                                .withPutResolver(new OfflineSongStorIOSQLitePutResolver(false, status))
                                .prepare()
                                .executeAsBlocking()));
    }

    /**
     * Uses the default resolver, which stamps each song with the current time as added_time and
     * writes no status, so a newly created row gets the table default 0.
     */
    public Completable putNewSongs(List<Song> songs) {
        return Completable.fromSingle(
                Single.just(
                        songDb.put()
                                .objects(songs)
                                .withPutResolver(new OfflineSongStorIOSQLitePutResolver())
                                .prepare()
                                .executeAsBlocking()));
    }

    /**
     * Returns the most recently added song whose status is 0, or null from StorIO when no such row
     * is left.
     */
    public Song getNextNotDownloadedSong() {
        return songDb.get().object(Song.class)
                .withQuery(OfflineSongTable.getNextNotDownloadedSongQuery())
                .withGetResolver(new OfflineSongsStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    public Observable<List<Song>> getAllNotDownloadedSongs() {
        return Observable.just(songDb.get().listOfObjects(Song.class)
                .withQuery(OfflineSongTable.getAllNotDownloadedSongQuery())
                .withGetResolver(new OfflineSongsStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Deletes through the offline delete resolver, which targets offline_song; deleteSongs does
     * the same for a list.
     */
    public Completable deleteSong(Song song) {
        return Completable.fromSingle(Single.just(
                songDb.delete()
                        .object(song)
                        .withDeleteResolver(new OfflineSongStorIOSLiteDeleteResolver())
                        .prepare()
                        .executeAsBlocking()));
    }

    public Completable deleteSongs(List<Song> song) {
        return Completable.fromSingle(Single.just(
                songDb.delete()
                        .objects(song)
                        .withDeleteResolver(new OfflineSongStorIOSLiteDeleteResolver())
                        .prepare()
                        .executeAsBlocking()));
    }
}
