/*
 * Maps the current fav_playlist cursor row back into a Playlist for StorIO get operations. Each
 * column that the playlist put resolver writes is read by name and converted with the getter that
 * matches the Playlist setter. This way strings, ints and 0/1 flags come back through the same set
 * of columns they were written to.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.playlists;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import music.tele2.ru.tele2.models.Playlist;

public class PlaylistStorIOSQLiteGetResolver extends DefaultGetResolver<Playlist> {

    @NonNull
    @Override
    public Playlist mapFromCursor(@NonNull Cursor cursor) {
        Playlist playlist = new Playlist();
        // The rest of the row is read only when playlist_id is not NULL; otherwise the new
        // Playlist is returned with its default field values.
        if (!cursor.isNull(cursor.getColumnIndex("playlist_id"))) {
            // Unlike the album and artist readers, this reader reads the id as an int, in line
            // with the integer id the playlist put resolver writes.
            playlist.setId(cursor.getInt(cursor.getColumnIndex("playlist_id")));
            playlist.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            playlist.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            // The dates stay as the text the put resolver wrote; nothing here parses them.
            playlist.setDateModify(cursor.getString(cursor.getColumnIndex("date_modify")));
            playlist.setDateCreate(cursor.getString(cursor.getColumnIndex("date_create")));
            playlist.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
            playlist.setAdditional(cursor.getString(cursor.getColumnIndex("additional")));
            // All four flags use the same encoding: the put resolver stores 1 for true and 0 for
            // false, and only 1 reads back as true.
            playlist.setIsSubscribed(cursor.getInt(cursor.getColumnIndex("is_subscribed")) == 1);
            playlist.setIsOwn(cursor.getInt(cursor.getColumnIndex("is_own")) == 1);
            playlist.setIsPublic(cursor.getInt(cursor.getColumnIndex("is_public")) == 1);
            playlist.setImageBlack(cursor.getString(cursor.getColumnIndex("image_black")));
            playlist.setImageWhite(cursor.getString(cursor.getColumnIndex("image_white")));
            playlist.setImage(cursor.getString(cursor.getColumnIndex("image")));
            playlist.setBackground(cursor.getString(cursor.getColumnIndex("background")));
            playlist.setOwnerId(cursor.getInt(cursor.getColumnIndex("owner_id")));
            playlist.setSubscribersCount(cursor.getInt(cursor.getColumnIndex("subscribers_count")));
            playlist.setItemsCount(cursor.getInt(cursor.getColumnIndex("items_count")));
            playlist.setCommentsCount(cursor.getInt(cursor.getColumnIndex("comments_count")));
            playlist.setLikesCount(cursor.getInt(cursor.getColumnIndex("likes_count")));
            playlist.setLikedByMe(cursor.getInt(cursor.getColumnIndex("liked_by_me")) == 1);
            playlist.setFavItemId(cursor.getInt(cursor.getColumnIndex("item_id")));
        }

        return playlist;
    }
}
