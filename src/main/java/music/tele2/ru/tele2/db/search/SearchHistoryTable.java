/*
 * Holds the search_history schema, raw SQL to drop or clear it, and a shared query listing saved
 * searches by id descending.
 */
package music.tele2.ru.tele2.db.search;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.Query;

/**
 * Class for create SQL table{@link com.pushtorefresh.storio.sqlite.StorIOSQLite}
 */
public class SearchHistoryTable {
    @NonNull
    public static final String TABLE = "search_history";
    @NonNull
    public static final String COLUMN_ID = "id";
    @NonNull
    public static final String COLUMN_SEARCH_QUERY = "search_query";
    public static String DROP_TABLE_SEARCH_HISTORY = "DROP TABLE IF EXISTS search_history";
    public static String CLEAR_TABLE_SEARCH_HISTORY = " DELETE FROM search_history";
    public static Query getHistoryQuery = Query.builder()
            .table(TABLE)
            .columns(COLUMN_ID, COLUMN_SEARCH_QUERY)
            .orderBy(COLUMN_ID + " DESC ")
            .build();

    @NonNull
    public static String getCreateTableQuery() {
        // search_query is UNIQUE ON CONFLICT REPLACE, so saving a text that already exists deletes
        // the old row and inserts a new one; when that row gets a fresh rowid through the INTEGER
        // PRIMARY KEY id, the repeated search moves to the top of getHistoryQuery.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + "(" +
                COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY, " +
                COLUMN_SEARCH_QUERY + " TEXT NOT NULL UNIQUE ON CONFLICT REPLACE" +
                ");";
    }

}
