/*
 * Writes an Artist into fav_artist for StorIO put operations. The update query identifies an
 * existing row by main_id, and the insert query names only the table. mapToContentValues supplies
 * the columns for both, and they mirror the columns read by the artist get resolver.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.artists;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import music.tele2.ru.tele2.models.Artist;

public class ArtistStorIOSQLitePutResolver extends DefaultPutResolver<Artist> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull Artist object) {
        return InsertQuery.builder()
                .table("fav_artist")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull Artist object) {
        // The key is main_id, which holds the Artist's id, not the separate artist_id column.
        return UpdateQuery.builder()
                .table("fav_artist")
                .where("main_id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Artist artist) {
        ContentValues contentValues = new ContentValues();
        // main_id takes getId() and artist_id takes getArtistid(). Swapping them would break the
        // update lookup and the deletion, which both match on main_id.
        contentValues.put("main_id", artist.getId());
        contentValues.put("artist_id", artist.getArtistid());
        contentValues.put("title", artist.getTitle());
        contentValues.put("name", artist.getName());
        contentValues.put("img", artist.getImg());
        contentValues.put("albums_count", artist.getAlbumsCount());
        // Booleans become 1 or 0 to match the get resolver's == 1 check; for example, a subscribed
        // artist stores 1 and reads back as subscribed.
        contentValues.put("is_subscribed", artist.getIsSubscribed() ? 1 : 0);
        contentValues.put("liked_by_me", artist.getLikedByMe() ? 1 : 0);
        contentValues.put("tracks_count", artist.getTracksCount());
        contentValues.put("likes_count", artist.getLikesCount());
        contentValues.put("comments_count", artist.getCommentsCount());
        contentValues.put("item_id", artist.getFavItemId());

        return contentValues;
    }

}
