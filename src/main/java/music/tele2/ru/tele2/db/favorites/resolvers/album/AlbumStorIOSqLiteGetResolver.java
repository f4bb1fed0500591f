/*
 * Builds an Album from the current row of a fav_album cursor during StorIO get operations. Columns
 * are looked up by name, so their order in the table does not matter. Each value is read with the
 * cursor getter that matches the type of the Album setter, the string getter for ids and text and
 * the int getter for counts and flags.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.album;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import music.tele2.ru.tele2.models.Album;

public class AlbumStorIOSqLiteGetResolver extends DefaultGetResolver<Album> {
    @NonNull
    @Override
    public Album mapFromCursor(@NonNull Cursor cursor) {
        Album album = new Album();
        // A row whose album_id is NULL produces an Album with every field left at its constructor
        // default, not a partly filled one. The non-null album_id is the only check made before
        // the other columns are read.
        if (!cursor.isNull(cursor.getColumnIndex("album_id"))) {
            album.setId(cursor.getString(cursor.getColumnIndex("album_id")));
            album.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            album.setArtistid(cursor.getString(cursor.getColumnIndex("artist_id")));
            album.setReleaseYear(cursor.getString(cursor.getColumnIndex("release_year")));
            album.setReleaseDate(cursor.getString(cursor.getColumnIndex("release_date")));
            album.setNumber(cursor.getInt(cursor.getColumnIndex("number")));
            album.setImg(cursor.getString(cursor.getColumnIndex("img")));
            album.setDownloadPrice(cursor.getString(cursor.getColumnIndex("download_price")));
            album.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
            album.setTrackCount(cursor.getInt(cursor.getColumnIndex("track_count")));
            album.setCommentsCount(cursor.getInt(cursor.getColumnIndex("comments_count")));
            album.setLikesCount(cursor.getInt(cursor.getColumnIndex("likes_count")));
            // Any stored value other than 1, including 0, reads back as false; the put resolver
            // writes only 1 or 0.
            album.setLikedByMe(cursor.getInt(cursor.getColumnIndex("liked_by_me")) == 1);
            album.setFavItemId(cursor.getInt(cursor.getColumnIndex("item_id")));

            album.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
            album.setGenreid(cursor.getString(cursor.getColumnIndex("genre_id")));

            album.setArtist(cursor.getString(cursor.getColumnIndex("artist")));
        }
        return album;
    }
}
