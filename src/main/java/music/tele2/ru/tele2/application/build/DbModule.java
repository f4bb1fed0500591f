/*
 * Declares the Dagger bindings for the app's local SQLite storage, all built on one StorIOSQLite
 * builder wrapped around DbOpenHelper. The builder binding feeds every other method. The search
 * and favorites-count repositories receive it unbuilt, and the offline repository receives it
 * built with no type mappings added here. Four qualified methods each add one model type mapping
 * and then build. The favorites repository takes those four qualified StorIOSQLite instances plus
 * Preferences. None of these methods has a scope annotation, so Dagger calls them again for every
 * request.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import music.tele2.ru.tele2.db.DbOpenHelper;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.db.favorites.resolvers.album.AlbumStorIOSQLiteDeleteResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.album.AlbumStorIOSQLitePutResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.album.AlbumStorIOSqLiteGetResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.artists.ArtistStorIOSQLiteDeleteResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.artists.ArtistStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.artists.ArtistStorIOSQLitePutResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.playlists.PlaylistStorIOSQLiteDeleteResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.playlists.PlaylistStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.playlists.PlaylistStorIOSQLitePutResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.songs.FavSongStorIOSLiteDeleteResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.songs.FavSongStorIOSQLitePutResolver;
import music.tele2.ru.tele2.db.favorites.resolvers.songs.FavSongsStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.prefs.Preferences;

@Module
public class DbModule {

    /**
     * Each call wraps a new DbOpenHelper made from the injected Context. The returned builder
     * already has its open helper set, so consumers can add type mappings or call build()
     * directly.
     */
    @Provides
    DefaultStorIOSQLite.CompleteBuilder provideDatabaseBuilder(Context context) {
        return DefaultStorIOSQLite.builder().sqliteOpenHelper(new DbOpenHelper(context));
    }

    /**
     * Passes the builder itself rather than a built StorIOSQLite instance.
     */
    @Provides
    SearchDbRepository provideSearchDbRepository(DefaultStorIOSQLite.CompleteBuilder builder) {
        return new SearchDbRepository(builder);
    }

    private static final String NAME_FAV_ALBUM = "fav_album";
    private static final String NAME_FAV_SONG = "fav_song";
    private static final String NAME_FAV_PLAYLIST = "fav_playlist";
    private static final String NAME_FAV_ARTIST = "fav_artist";
    private static final String NAME_OFFLINE_SONG = "offline_song";

    @Provides
    FavoritesDbRepository provideFavoritesDbRepository(@Named(NAME_FAV_ALBUM) StorIOSQLite albumDb,
                                                     @Named(NAME_FAV_SONG) StorIOSQLite songDb,
                                                     @Named(NAME_FAV_PLAYLIST) StorIOSQLite playlistDb,
                                                     @Named(NAME_FAV_ARTIST) StorIOSQLite artistDb,
                                                     Preferences preferences) {
        return new FavoritesDbRepository(albumDb, songDb, artistDb, playlistDb, preferences);
    }

    /**
     * Like the search repository, this one gets the unbuilt builder.
     */
    @Provides
    FavoritesCountDbRepository provideFavoritesCountDbRepository(DefaultStorIOSQLite.CompleteBuilder builder) {
        return new FavoritesCountDbRepository(builder);
    }

    /**
     * Calls build() without adding any type mapping, so the resulting StorIOSQLite has only what
     * provideDatabaseBuilder set on the builder.
     */
    @Provides
    OfflineDbRepository provideOfflineDbRepository(DefaultStorIOSQLite.CompleteBuilder builder) {
        return new OfflineDbRepository(builder.build());
    }

    /**
     * Registers Album with its put, get and delete resolvers, then builds the instance exposed
     * under the fav_album name.
     */
    @Provides
    @Named(NAME_FAV_ALBUM)
    StorIOSQLite provideAlbumDb(DefaultStorIOSQLite.CompleteBuilder builder) {
        return builder
            .addTypeMapping(Album.class, SQLiteTypeMapping.<Album> builder()
                .putResolver(new AlbumStorIOSQLitePutResolver())
                .getResolver(new AlbumStorIOSqLiteGetResolver())
                .deleteResolver(new AlbumStorIOSQLiteDeleteResolver())
                .build())
            .build();
    }

    /**
     * Same pattern as the album binding, registering Playlist with its three resolvers under
     * fav_playlist.
     */
    @Provides
    @Named(NAME_FAV_PLAYLIST)
    StorIOSQLite providePlaylistDb(DefaultStorIOSQLite.CompleteBuilder builder) {
        return builder
                .addTypeMapping(Playlist.class, SQLiteTypeMapping.<Playlist> builder()
                        .putResolver(new PlaylistStorIOSQLitePutResolver())
                        .getResolver(new PlaylistStorIOSQLiteGetResolver())
                        .deleteResolver(new PlaylistStorIOSQLiteDeleteResolver())
                        .build())
                .build();
    }

    /**
     * Same pattern for Artist under fav_artist.
     */
    @Provides
    @Named(NAME_FAV_ARTIST)
    StorIOSQLite provideArtistDb(DefaultStorIOSQLite.CompleteBuilder builder) {
        return builder
                .addTypeMapping(Artist.class, SQLiteTypeMapping.<Artist> builder()
                        .putResolver(new ArtistStorIOSQLitePutResolver())
                        .getResolver(new ArtistStorIOSQLiteGetResolver())
                        .deleteResolver(new ArtistStorIOSQLiteDeleteResolver())
                        .build())
                .build();
    }

    /**
     * Same pattern for Song, using the favorite-song resolvers, under fav_song.
     */
    @Provides
    @Named(NAME_FAV_SONG)
    StorIOSQLite provideSongDb(DefaultStorIOSQLite.CompleteBuilder builder) {
        return builder
                .addTypeMapping(Song.class, SQLiteTypeMapping.<Song> builder()
                        .putResolver(new FavSongStorIOSQLitePutResolver())
                        .getResolver(new FavSongsStorIOSQLiteGetResolver())
                        .deleteResolver(new FavSongStorIOSLiteDeleteResolver())
                        .build())
                .build();
    }
}
