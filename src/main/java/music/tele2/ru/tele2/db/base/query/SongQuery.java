package music.tele2.ru.tele2.db.base.query;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.models.Song;

/**
 * Общая логика взаимодействия треками в БД
 */
public class SongQuery {

    /**
     * Wraps one song in a list so that single and bulk puts share the same path.
     */
    public static Completable putSong(StorIOSQLite songDb, Song song) {
        List<Song> songs = new ArrayList<>();
        songs.add(song);
        return putSongs(songDb, songs);
    }

    public static Completable putSongs(StorIOSQLite songDb, List<Song> songs) {
        // executeAsBlocking runs during this call, on the caller's thread, before anyone
        // subscribes. A failure is thrown here instead of reaching onError, and the put result is
        // discarded.
        return Completable
                .fromSingle(Single.just(songDb
                        .put()
                        .objects(songs)
                        .prepare()
                        .executeAsBlocking()));
    }

    public static Completable deleteSong(StorIOSQLite songDb, Song song) {
        return Completable
                .fromSingle(Single.just(songDb
                        .delete()
                        .object(song)
                        .prepare()
                        .executeAsBlocking()));
    }

    public static Completable deleteSongs(StorIOSQLite songDb, List<Song> songs) {
        return Completable
                .fromSingle(Single.just(songDb
                        .delete()
                        .objects(songs)
                        .prepare()
                        .executeAsBlocking()));
    }
}
