/*
 * Wraps StorIO put and delete operations on Song objects in Completables, so callers choose when
 * and on which thread the database work runs by subscribing. The StorIOSQLite passed in decides,
 * through the resolvers mapped for Song, which table the songs are written to or removed from.
 */
package music.tele2.ru.tele2.db.base.query;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.models.Song;

/**
 * Общая логика взаимодействия треками в БД
 */
public class SongQuery {

    /**
     * A single song is wrapped in a one-element list, so single and batch saves take the same path
     * and behave the same on subscription and failure.
     */
    public static Completable putSong(StorIOSQLite songDb, Song song) {
        List<Song> songs = new ArrayList<>();
        songs.add(song);
        return putSongs(songDb, songs);
    }

    public static Completable putSongs(StorIOSQLite songDb, List<Song> songs) {
        // executeAsBlocking runs on each subscription, on the subscribing thread. A failure
        // reaches onError, and the put result is discarded.
        return Completable
                .fromCallable(() -> songDb
                        .put()
                        .objects(songs)
                        .prepare()
                        .executeAsBlocking());
    }

    /**
     * Removes the stored row for this song through the delete resolver. Nothing runs until
     * subscription, and the delete result is discarded; a failure reaches onError.
     */
    public static Completable deleteSong(StorIOSQLite songDb, Song song) {
        return Completable
                .fromCallable(() -> songDb
                        .delete()
                        .object(song)
                        .prepare()
                        .executeAsBlocking());
    }

    public static Completable deleteSongs(StorIOSQLite songDb, List<Song> songs) {
        return Completable
                .fromCallable(() -> songDb
                        .delete()
                        .objects(songs)
                        .prepare()
                        .executeAsBlocking());
    }
}
