/*
 * Persists a Playlist into fav_playlist for StorIO put operations. mapToUpdateQuery finds an
 * existing row by playlist_id, and mapToInsertQuery only names the table. mapToContentValues
 * supplies the column values for either case, and they match the columns that the playlist get
 * resolver reads.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.playlists;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import music.tele2.ru.tele2.models.Playlist;

public class PlaylistStorIOSQLitePutResolver extends DefaultPutResolver<Playlist> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull Playlist object) {
        // An insert carries no where clause; all of its values, including playlist_id, come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("fav_playlist")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull Playlist object) {
        // playlist_id is the same key that the delete resolver matches and that the get resolver
        // checks for NULL, so the update finds the playlist by its id.
        return UpdateQuery.builder()
                .table("fav_playlist")
                .where("playlist_id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Playlist object) {
        // Every key must match a fav_playlist column and a name read back in
        // PlaylistStorIOSQLiteGetResolver; a value written here but not read there would be stored
        // and never restored.
        ContentValues contentValues = new ContentValues();
        contentValues.put("playlist_id", object.getId());
        contentValues.put("title", object.getTitle());
        // A null description is stored as SQL NULL rather than the literal text "null". The get
        // resolver reads the stored value back as is.
        contentValues.put("description", object.getDescription());
        contentValues.put("date_modify", object.getDateModify());
        contentValues.put("date_create", object.getDateCreate());
        contentValues.put("duration", object.getDuration());
        // The same applies here: a null additional value is stored as SQL NULL.
        contentValues.put("additional", object.getAdditional());
        // The three image columns and the background are stored as given, so a null value is
        // written as SQL NULL and read back as null.
        contentValues.put("image_black", object.getImageBlack());
        contentValues.put("image", object.getImage());
        contentValues.put("image_white", object.getImageWhite());
        contentValues.put("background", object.getBackground());
        // SQLite has no boolean type, so each flag is written as 1 or 0. For example, isPublic
        // true stores 1, which the get resolver turns back into true.
        contentValues.put("is_subscribed", object.getIsSubscribed() ? 1 : 0);
        contentValues.put("is_own", object.getIsOwn() ? 1 : 0);
        contentValues.put("is_public", object.getIsPublic() ? 1 : 0);
        contentValues.put("liked_by_me", object.getLikedByMe() ? 1 : 0);
        // Owner id and the counts are ints, and the get resolver reads each of them back with
        // getInt.
        contentValues.put("owner_id", object.getOwnerId());
        contentValues.put("subscribers_count", object.getSubscribersCount());
        contentValues.put("items_count", object.getItemsCount());
        contentValues.put("comments_count", object.getCommentsCount());
        contentValues.put("likes_count", object.getLikesCount());
        contentValues.put("item_id", object.getFavItemId());

        return contentValues;
    }

}
