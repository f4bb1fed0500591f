/*
 * Tells StorIO how to write a SearchHistory entity into the search_history table. Inserts and
 * updates share the same two-column ContentValues, and an update targets the row whose id equals
 * the entity's id.
 */
package music.tele2.ru.tele2.db.search.resolvers;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import music.tele2.ru.tele2.db.search.entities.SearchHistory;

public class SearchHistoryStorIOSQLitePutResolver extends DefaultPutResolver<SearchHistory> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull SearchHistory object) {
        // An insert needs no where clause, because all of the row content comes from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("search_history")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull SearchHistory object) {
        return UpdateQuery.builder()
                .table("search_history")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull SearchHistory object) {
        // Capacity 2 matches the two columns put below.
        ContentValues contentValues = new ContentValues(2);
        // The id is written too, so an update rewrites the id column with the value that the where
        // clause already matched.
        contentValues.put("id", object.id);
        contentValues.put("search_query", object.searchQuery);
        return contentValues;
    }
}
