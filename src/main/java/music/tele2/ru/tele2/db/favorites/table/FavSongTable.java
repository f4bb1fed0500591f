/*
 * Defines the favourite songs SQLite table on top of BaseSongTable, with a CREATE statement, paged
 * and unpaged reads, and a pruning delete. Column names are written inline here, and item_id comes
 * from FavoritesTable because this class does not extend it; the resolvers in the songs package
 * return this table's name and write and read that same column.
 */
package music.tele2.ru.tele2.db.favorites.table;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import music.tele2.ru.tele2.db.base.query.QueryGeneratorHelper;
import music.tele2.ru.tele2.db.base.table.BaseSongTable;
import music.tele2.ru.tele2.models.Song;

public class FavSongTable extends BaseSongTable {

    @NonNull
    public static final String TABLE = "fav_song";

    @NonNull
    public static String getCreateTableQuery() {
        // The primary key spans song_id, album_id and playlist_id, so one song may have several
        // rows for different album or playlist contexts; album_id and playlist_id default to -1
        // when not given.
        return "CREATE TABLE IF NOT EXISTS "
                + TABLE + "("
                + "song_id TEXT NOT NULL , "
                + "playlist_id INTEGER NOT NULL DEFAULT -1, "
                + "album_id TEXT NOT NULL DEFAULT -1, "
                + "title TEXT, "
                + "date TEXT, "
                + "release_title TEXT, "
                + "genre TEXT, "
                + "release_id TEXT, "
                + "img TEXT, "
                + "duration TEXT, "
                + "artist TEXT, "
                + "artist_id INTEGER, "
                + "download_price TEXT, "
                + "comments_count INTEGER, "
                + "likes_count INTEGER, "
                + "liked_by_me INTEGER DEFAULT 0, "
                + FavoritesTable.getAddColumnQuery()
                + " PRIMARY KEY (song_id, "
                + "album_id, playlist_id"
                + ")"
                + " );";
    }

    public static Query getAllSongQuery(int limit, int offset) {
        return Query.builder()
                .table(TABLE)
                .limit(offset, limit)
                .orderBy(FavoritesTable.COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    public static Query getAllSongQuery() {
        return Query.builder()
                .table(TABLE)
                .orderBy(FavoritesTable.COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    /**
     * Matches on song_id alone, so every row of a listed song is kept, whatever its album or
     * playlist, and all rows of an unlisted song are deleted.
     */
    public static DeleteQuery deleteNotIn(List<Song> songs) {
        return DeleteQuery.builder()
                .table(TABLE)
                .where("song_id NOT IN (" +
                        QueryGeneratorHelper.getFromSongsIDs(songs)
                        + ")")
                .build();
    }
}
