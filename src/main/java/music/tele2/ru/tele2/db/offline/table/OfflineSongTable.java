/*
 * Defines the offline_song schema and the StorIO queries over it. Every query reads the whole
 * table or filters on download_status, and orders by added_time descending, so the song added or
 * stamped most recently comes first. The offline put resolver sets that column.
 */
package music.tele2.ru.tele2.db.offline.table;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.Query;

import music.tele2.ru.tele2.db.base.table.BaseSongTable;

public class OfflineSongTable extends BaseSongTable {
    @NonNull
    public static final String TABLE = "offline_song";
    @NonNull
    public static final String COLUMN_ADDED_TIME = "added_time";
    @NonNull
    public static final String COLUMN_DOWNLOAD_STATUS = "download_status";

    /**
     * song_id is the primary key, so a second song with the same id conflicts with the existing
     * row; download_status defaults to 0, and added_time has no default, staying null unless the
     * put writes it.
     */
    @NonNull
    public static String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE + "(" + "song_id" + " TEXT PRIMARY KEY NOT NULL , "
                + "playlist_id" + " INTEGER NOT NULL DEFAULT -1, "
                + "album_id" + " TEXT NOT NULL DEFAULT -1, "
                + "title" + " TEXT, "
                + "date" + " TEXT, "
                + "release_title" + " TEXT, "
                + "genre" + " TEXT, "
                + "release_id" + " TEXT, "
                + "img" + " TEXT, "
                + "duration" + " TEXT, "
                + "artist" + " TEXT, "
                + "artist_id" + " INTEGER, "
                + "download_price" + " TEXT, "
                + "comments_count" + " INTEGER, "
                + "likes_count" + " INTEGER, "
                + "liked_by_me" + " INTEGER DEFAULT 0, "
                + COLUMN_DOWNLOAD_STATUS + " INTEGER DEFAULT 0, "
                + COLUMN_ADDED_TIME + " INTEGER "
                + ");";
    }

    /**
     * Returns at most limit rows, newest added_time first.
     */
    public static Query getAllSongQuery(int limit, int page) {
        return Query.builder()
                .table(TABLE)
                .limit(page, limit)
                .orderBy(COLUMN_ADDED_TIME + " DESC ")
                .build();
    }

    public static Query getOfflineSongQuery() {
        return Query.builder()
                .table(TABLE)
                .orderBy(COLUMN_ADDED_TIME + " DESC ")
                .build();
    }

    /**
     * Matches status 0, the value of STATUS_NOT_DOWNLOADED, and keeps only the newest such row
     * through limit 1; rows with status 2 or 3 are not picked up, and neither is any other status.
     */
    public static Query getNextNotDownloadedSongQuery() {
        return Query.builder()
                .table(TABLE)
                .where(COLUMN_DOWNLOAD_STATUS + " = ?")
                .whereArgs(0)
                .orderBy(COLUMN_ADDED_TIME + " DESC ")
                .limit(1)
                .build();
    }

    public static Query getAllNotDownloadedSongQuery() {
        return Query.builder()
                .table(TABLE)
                .where(COLUMN_DOWNLOAD_STATUS + " = ?")
                .whereArgs(0)
                .orderBy(COLUMN_ADDED_TIME + " DESC ")
                .build();
    }

}
