/*
 * Rebuilds an Artist from the current fav_artist cursor row for StorIO get operations. It reads by
 * name each column that the artist put resolver writes.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.artists;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import music.tele2.ru.tele2.models.Artist;

public class ArtistStorIOSQLiteGetResolver extends DefaultGetResolver<Artist> {

    @NonNull
    @Override
    public Artist mapFromCursor(@NonNull Cursor cursor) {
        Artist artist = new Artist();
        // When main_id is NULL, the Artist is returned unfilled, with its constructor defaults.
        if (!cursor.isNull(cursor.getColumnIndex("main_id"))) {
            artist.setId(cursor.getString(cursor.getColumnIndex("main_id")));
            // artist_id is a separate column from main_id; main_id holds the value passed to
            // setId.
            artist.setArtistid(cursor.getString(cursor.getColumnIndex("artist_id")));
            artist.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            artist.setName(cursor.getString(cursor.getColumnIndex("name")));
            artist.setImg(cursor.getString(cursor.getColumnIndex("img")));
            artist.setAlbumsCount(cursor.getInt(cursor.getColumnIndex("albums_count")));
            // is_subscribed and liked_by_me are stored as 1 or 0, and only 1 maps to true, so any
            // other value, such as 2, would read as false.
            artist.setIsSubscribed(cursor.getInt(cursor.getColumnIndex("is_subscribed")) == 1);
            artist.setLikedByMe(cursor.getInt(cursor.getColumnIndex("liked_by_me")) == 1);
            artist.setTracksCount(cursor.getInt(cursor.getColumnIndex("tracks_count")));
            artist.setCommentsCount(cursor.getInt(cursor.getColumnIndex("comments_count")));
            artist.setLikesCount(cursor.getInt(cursor.getColumnIndex("likes_count")));
            artist.setFavItemId(cursor.getInt(cursor.getColumnIndex("item_id")));
        }

        return artist;
    }
}
