/*
 * Maps a SearchHistory entity to a StorIO delete query that removes the row of the search_history
 * table whose id column equals the entity's id.
 */
package music.tele2.ru.tele2.db.search.resolvers;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import music.tele2.ru.tele2.db.search.entities.SearchHistory;

public class SearchHistoryStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SearchHistory> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull SearchHistory object) {
        // The id is bound through whereArgs, so it reaches SQLite as a parameter and not as text
        // spliced into the clause.
        return DeleteQuery.builder()
                .table("search_history")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
