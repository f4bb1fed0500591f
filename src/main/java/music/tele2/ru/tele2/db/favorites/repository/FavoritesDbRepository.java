/*
 * Stores and reads the user's favorite albums, songs, artists and playlists, each kind through its
 * own StorIOSQLite, with paged reads, single and batch puts and deletes, a full wipe, and deletes
 * by queries built from a remote list. New single items get a favItemId from a counter in
 * Preferences before they are saved. Reads, wipes and remote-list deletes run their query at once,
 * on the caller's thread, when the method is called. Puts and deletes instead return Completables
 * that do nothing until subscribed.
 */
package music.tele2.ru.tele2.db.favorites.repository;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.db.base.query.SongQuery;
import music.tele2.ru.tele2.db.favorites.table.FavAlbumTable;
import music.tele2.ru.tele2.db.favorites.table.FavArtistTable;
import music.tele2.ru.tele2.db.favorites.table.FavPlaylistTable;
import music.tele2.ru.tele2.db.favorites.table.FavSongTable;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.prefs.Preferences;

/**
 * Репозиторий по работе с локальной базой данной
 */
public class FavoritesDbRepository {

    /**
     * There is one StorIOSQLite per kind of favorite, and each method uses the instance for its
     * kind, except the full wipe, which goes through playlistDb.
     */
    private StorIOSQLite albumDb, songDb, artistDb, playlistDb;
    /**
     * Source of the per-kind counters that hand out favItemId values.
     */
    private Preferences preferences;

    public FavoritesDbRepository(StorIOSQLite albumDb, StorIOSQLite songDb, StorIOSQLite artistDb,
                                 StorIOSQLite playlistDb, Preferences preferences) {
        this.albumDb = albumDb;
        this.songDb = songDb;
        this.artistDb = artistDb;
        this.playlistDb = playlistDb;
        this.preferences = preferences;
    }

    ///************* ALBUMS ********************/

    public Observable<List<Album>> getAlbums(int limit, int offset) {
        // Observable.just takes a value that is already computed, so the query runs here, on the
        // caller's thread, when getAlbums is called. Every subscriber then receives that same
        // list, and a query failure is thrown from this method rather than delivered to onError.
        return Observable.just(
                albumDb.get()
                        .listOfObjects(Album.class)
                        .withQuery(FavAlbumTable.getAlbumQuery(limit, offset))
                        .prepare()
                        .executeAsBlocking());
    }

    public Completable putAlbum(Album album) {
        // Only an item without a favItemId takes the next counter value, so saving the same object
        // again keeps its number. The counter advances at call time, even if the returned
        // Completable is never subscribed.
        if (album.getFavItemId() == null) {
            album.setFavItemId(preferences.incrementAndGetAlbum());
        }
        List<Album> albumList = new ArrayList<>();
        albumList.add(album);

        return putAlbums(albumList);
    }

    /**
     * Items saved here directly keep whatever favItemId they already carry; no counter value is
     * assigned.
     */
    public Completable putAlbums(List<Album> albumList) {
        return Completable.fromCallable(() -> albumDb.put().objects(albumList)
                .prepare()
                .executeAsBlocking());
    }

    public Completable deleteAlbum(Album album) {
        // The delete is deferred until subscription, and its result is discarded.
        return Completable.fromCallable(() -> albumDb.delete().object(album).prepare().executeAsBlocking());
    }

    public Completable deleteAlbums(List<Album> albumList) {
        return Completable.fromCallable(() -> albumDb.delete().objects(albumList).prepare().executeAsBlocking());
    }

    ///************* SONGS ********************///

    public Observable<List<Song>> getAllSongs(int limit, int offset) {
        return Observable.just(
                songDb.get()
                        .listOfObjects(Song.class)
                        .withQuery(FavSongTable.getAllSongQuery(limit, offset))
                        .prepare()
                        .executeAsBlocking());
    }

    public Completable putSong(Song song) {
        // Follows the same numbering rule as putAlbum; the save itself goes through SongQuery and
        // is deferred until subscription.
        if (song.getFavItemId() == null) {
            song.setFavItemId(preferences.incrementAndGetSong());
        }
        return SongQuery.putSong(songDb, song);
    }

    public Completable putSongs(List<Song> songs) {
        return SongQuery.putSongs(songDb, songs);
    }

    public Completable deleteSong(Song song) {
       return SongQuery.deleteSong(songDb, song);
    }

    public Completable deleteSongs(List<Song> songs) {
        return SongQuery.deleteSongs(songDb, songs);
    }

    ///************* ARTISTS ********************///

    public Observable<List<Artist>> getArtists(int limit, int offset) {
        return Observable.just(artistDb.get()
                .listOfObjects(Artist.class)
                .withQuery(FavArtistTable.getArtistQuery(limit, offset))
                .prepare()
                .executeAsBlocking());
    }

    public Completable putArtist(Artist artist) {
        if (artist.getFavItemId() == null) {
            artist.setFavItemId(preferences.incrementAndGetArtist());
        }
        List<Artist> artists = new ArrayList<>();
        artists.add(artist);

        return putArtists(artists);
    }

    public Completable putArtists(List<Artist> artists) {
        return Completable.fromCallable(() -> artistDb.put()
                .objects(artists)
                .prepare()
                .executeAsBlocking());
    }

    public Completable deleteArtist(Artist artist) {
        return Completable.fromCallable(() -> artistDb.delete()
                .object(artist)
                .prepare()
                .executeAsBlocking());
    }

    public Completable deleteArtists(List<Artist> artists) {
        return Completable.fromCallable(() -> artistDb.delete()
                .objects(artists)
                .prepare()
                .executeAsBlocking());
    }

    ///************* PLAYLISTS ********************///

    public Observable<List<Playlist>> getPlaylists(int limit, int offset) {
        return Observable.just(playlistDb.get()
                .listOfObjects(Playlist.class)
                .withQuery(FavPlaylistTable.getPlaylistQuery(limit, offset))
                .prepare()
                .executeAsBlocking());
    }

    /**
     * Pages the same way as getPlaylists, but with the query FavPlaylistTable builds for the
     * user-id case; it also runs at call time.
     */
    public Observable<List<Playlist>> getPlaylistsWithUserId(int limit, int offset) {
        return Observable.just(playlistDb.get()
                .listOfObjects(Playlist.class)
                .withQuery(FavPlaylistTable.getPlaylistQueryWithUserId(limit, offset))
                .prepare()
                .executeAsBlocking());
    }

    public Completable putPlaylist(Playlist playlist) {
        if (playlist.getFavItemId() == null) {
            playlist.setFavItemId(preferences.incrementAndGetPlaylist());
        }
        List<Playlist> playlists = new ArrayList<>();
        playlists.add(playlist);

        return putPlaylists(playlists);
    }

    public Completable putPlaylists(List<Playlist> playlists) {
        return Completable.fromCallable(() -> playlistDb.put().objects(playlists)
                .prepare()
                .executeAsBlocking());
    }

    public Completable deletePlaylist(Playlist playlist) {
        return Completable.fromCallable(() -> playlistDb.delete()
                .object(playlist)
                .prepare()
                .executeAsBlocking());
    }

    public Completable deletePlaylists(List<Playlist> playlists) {
        return Completable.fromCallable(() -> playlistDb.delete()
                .objects(playlists)
                .prepare()
                .executeAsBlocking());
    }

    ///************* DELETE ALL ********************///

    /**
     * Очищает таблицы
     */
    public Observable<Boolean> deleteAll() {
        // The four table deletes run here, one after another in argument order, while the zip is
        // being built. The observable then emits true once and ignores the delete results. A
        // failure in any delete is thrown from this call, and the deletes after it do not run.
        return Observable.zip(
                deleteAll("fav_album"),
                deleteAll("fav_playlist"),
                deleteAll("fav_song"),
                deleteAll("fav_artist"),
                (deleteResult, deleteResult2, deleteResult3, deleteResult4) -> {
                    return true;
                });
    }

    /**
     * The query has no where clause, so every row of the named table is removed; it runs through
     * playlistDb whatever table is named.
     */
    private Observable<DeleteResult> deleteAll(String table) {
        return Observable.just(playlistDb.delete()
                .byQuery(DeleteQuery.builder().table(table).build())
                .prepare()
                .executeAsBlocking());
    }

    ///************* REMOVE NOT IN ********************///

    public Observable<DeleteResult> removeNotInSongs(List<Song> remoteSongs) {
        // The delete query comes from FavSongTable, built from the remote songs. It runs at call
        // time, and the DeleteResult reports the rows removed.
        return delete(songDb, FavSongTable.deleteNotIn(remoteSongs));
    }

    public Observable<DeleteResult> removeNotInPlaylists(List<Playlist> remotePlaylist) {
        return delete(playlistDb, FavPlaylistTable.deleteNotIn(remotePlaylist));
    }

    public Observable<DeleteResult> removeNotInAlbums(List<Album> remoteAlbums) {
        return delete(albumDb, FavAlbumTable.deleteNotIn(remoteAlbums));
    }

    public Observable<DeleteResult> removeNotInArtists(List<Artist> remoteArtists) {
        return delete(artistDb, FavArtistTable.deleteNotIn(remoteArtists));
    }

    /**
     * Shared by the four remove methods: it runs the given delete at once on the caller's thread
     * and wraps the result, so all subscribers see that one result.
     */
    private Observable<DeleteResult> delete(StorIOSQLite storDb, DeleteQuery deleteQuery) {
        return Observable.just(
                storDb.delete()
                        .byQuery(deleteQuery)
                        .prepare()
                        .executeAsBlocking());
    }
}
