package music.tele2.ru.tele2.db.favorites.repository;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import io.reactivex.Observable;

import music.tele2.ru.tele2.db.favorites.table.FavAlbumTable;
import music.tele2.ru.tele2.db.favorites.table.FavArtistTable;
import music.tele2.ru.tele2.db.favorites.table.FavPlaylistTable;
import music.tele2.ru.tele2.db.favorites.table.FavSongTable;
import music.tele2.ru.tele2.db.offline.table.OfflineSongTable;
import music.tele2.ru.tele2.models.favorites.FavoritesItemsCountEntity;

/**
 * Gathers the row counts of the four favorites tables and the offline song table into one entity.
 */
public class FavoritesCountDbRepository {

    private StorIOSQLite db;

    public FavoritesCountDbRepository(DefaultStorIOSQLite.CompleteBuilder db) {
        // Builds its own StorIOSQLite from the builder passed in.
        this.db = db.build();
    }

    /**
     * Возвращает список с количеством избранных треков, альбомом, артистов и т.д
     */
    public Observable<FavoritesItemsCountEntity> getFavoritesCount() {
        // All five count queries run on subscription, one after another on the subscribing
        // thread. Each subscription runs the queries again, so subscribing again returns the
        // current numbers. The keys pair songs with 0, albums with 1, artists with 2, playlists
        // with 3 and offline songs with 4; changing a key moves that count within the entity.
        return Observable.zip(getAlbumsCount(), getArtistsCount(), getPlaylistsCount(), getFavSongsCount(), getOfflineSongsCount(), (al, ar, pl, s, of) -> {
            return new FavoritesItemsCountEntity().addItem(1, al)
                    .addItem(2, ar)
                    .addItem(3, pl)
                    .addItem(0, s)
                    .addItem(4, of);
        });
    }

    /**
     * Возвращает количество избранных альбомов
     */
    private Observable<Integer> getAlbumsCount() {
        // Counts the rows the query returns without mapping them to objects.
        return Observable.fromCallable(() ->
                db.get()
                        .numberOfResults()
                        .withQuery(FavAlbumTable.getAllAlbums())
                        .prepare()
                        .executeAsBlocking());
    }

    /**
     * Возвращает количество избранных треков
     */
    private Observable<Integer> getFavSongsCount() {
        return Observable.fromCallable(() -> db.get()
                .numberOfResults()
                .withQuery(FavSongTable.getAllSongQuery())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Возвращает количество оффлайновых треков
     */
    private Observable<Integer> getOfflineSongsCount() {
        return Observable.fromCallable(() -> db.get()
                .numberOfResults()
                .withQuery(OfflineSongTable.getOfflineSongQuery())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Возвращает количество избранных артистов
     */
    private Observable<Integer> getArtistsCount() {
        return Observable.fromCallable(() -> db.get()
                .numberOfResults()
                .withQuery(FavArtistTable.getAllArtists())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Возвращает количество избранных плейлистов
     */
    private Observable<Integer> getPlaylistsCount() {
        return Observable.fromCallable(() -> db.get()
                .numberOfResults()
                .withQuery(FavPlaylistTable.getAllPlaylists())
                .prepare()
                .executeAsBlocking());
    }

}
