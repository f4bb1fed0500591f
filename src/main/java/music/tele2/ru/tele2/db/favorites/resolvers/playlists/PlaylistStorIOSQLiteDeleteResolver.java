/*
 * Deletes from fav_playlist every row whose playlist_id equals the Playlist's id, with the id
 * passed as the bound argument for the single placeholder.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.playlists;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import music.tele2.ru.tele2.models.Playlist;

public class PlaylistStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Playlist> {

    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull Playlist object) {
        return DeleteQuery.builder()
                .table("fav_playlist")
                .where("playlist_id = ?")
                .whereArgs(object.getId())
                .build();
    }

}
