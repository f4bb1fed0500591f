/*
 * Builds one SearchHistory entity from the cursor's current row of the search_history table,
 * reading its id and search_query columns.
 */
package music.tele2.ru.tele2.db.search.resolvers;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import music.tele2.ru.tele2.db.search.entities.SearchHistory;

public class SearchHistoryStorIOSQLiteGetResolver extends DefaultGetResolver<SearchHistory> {
    @NonNull
    @Override
    public SearchHistory mapFromCursor(@NonNull Cursor cursor) {
        SearchHistory searchHistory = new SearchHistory();

        // A NULL id is not read, so the entity keeps whatever id the SearchHistory constructor
        // gives it; search_query is read without such a check.
        if (!cursor.isNull(cursor.getColumnIndex("id"))) {
            searchHistory.id = cursor.getLong(cursor.getColumnIndex("id"));
        }

        searchHistory.searchQuery = cursor.getString(cursor.getColumnIndex("search_query"));
        return searchHistory;
    }
}
