/*
 * Deletes favorited album rows from the fav_album table when StorIO passes an Album to a delete
 * operation, matching on album_id with the album's id bound as the single placeholder argument.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.album;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import music.tele2.ru.tele2.models.Album;

public class AlbumStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Album> {

    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull Album object) {
        return DeleteQuery.builder()
                .table("fav_album")
                .where("album_id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
