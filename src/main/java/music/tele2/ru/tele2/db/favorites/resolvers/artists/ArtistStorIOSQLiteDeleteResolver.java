/*
 * Removes favorited artist rows from fav_artist whose main_id equals the Artist's id, the same key
 * the artist put resolver uses to find a row to update.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.artists;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import music.tele2.ru.tele2.models.Artist;

public class ArtistStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Artist> {

    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull Artist object) {
        return DeleteQuery.builder()
                .table("fav_artist")
                .where("main_id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
