/*
 * Opens the app's SQLite database "main_db" at schema version 1. When the database file is first
 * created, it builds the search-history table, the four favorites tables (album, playlist, artist,
 * song) and the offline song table. Each table comes from the CREATE statement its own table class
 * supplies.
 */
package music.tele2.ru.tele2.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import music.tele2.ru.tele2.db.favorites.table.FavAlbumTable;
import music.tele2.ru.tele2.db.favorites.table.FavArtistTable;
import music.tele2.ru.tele2.db.favorites.table.FavPlaylistTable;
import music.tele2.ru.tele2.db.favorites.table.FavSongTable;
import music.tele2.ru.tele2.db.offline.table.OfflineSongTable;
import music.tele2.ru.tele2.db.search.SearchHistoryTable;

public class DbOpenHelper extends SQLiteOpenHelper {

    public DbOpenHelper(@NonNull Context context) {
        super(context, "main_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SearchHistoryTable.getCreateTableQuery());
        db.execSQL(FavAlbumTable.getCreateTableQuery());
        db.execSQL(FavPlaylistTable.getCreateTableQuery());
        db.execSQL(FavArtistTable.getCreateTableQuery());
        db.execSQL(FavSongTable.getCreateTableQuery());
        db.execSQL(OfflineSongTable.getCreateTableQuery());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version bump rebuilds only the search history table and drops its rows. The favorites
        // and offline tables keep their old schema and data, so a column change in those tables
        // reaches existing installs only if this method handles it.
        db.execSQL(SearchHistoryTable.DROP_TABLE_SEARCH_HISTORY);
        db.execSQL(SearchHistoryTable.getCreateTableQuery());
    }

}
