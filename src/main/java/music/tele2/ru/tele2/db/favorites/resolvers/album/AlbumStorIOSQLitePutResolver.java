/*
 * Writes an Album into the fav_album table for StorIO put operations. The update query finds an
 * existing row by album_id, and the insert query only names the table. Both rely on
 * mapToContentValues for the column values, so a new column has to be added there and also in
 * AlbumStorIOSqLiteGetResolver, which reads these rows back.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.album;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import music.tele2.ru.tele2.models.Album;

public class AlbumStorIOSQLitePutResolver extends DefaultPutResolver<Album> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull Album object) {
        // An insert needs no where clause, because the whole row, including album_id, comes from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("fav_album")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull Album object) {
        // This matches on album_id, the same key the delete resolver uses, so an album that is put
        // again is found by its id.
        return UpdateQuery.builder()
                .table("fav_album")
                .where("album_id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Album album) {
        ContentValues contentValues = new ContentValues();

        // Each key must name a fav_album column that the get resolver also reads by name; a
        // misspelled key would write a column that is never read back.
        contentValues.put("album_id", album.getId());
        contentValues.put("title", album.getTitle());
        contentValues.put("artist_id", album.getArtistid());
        contentValues.put("release_year", album.getReleaseYear());
        contentValues.put("release_date", album.getReleaseDate());
        contentValues.put("number", album.getNumber());
        contentValues.put("img", album.getImg());
        contentValues.put("download_price", album.getDownloadPrice());
        contentValues.put("duration", album.getDuration());
        contentValues.put("track_count", album.getTrackCount());
        contentValues.put("comments_count", album.getCommentsCount());
        contentValues.put("likes_count", album.getLikesCount());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The get resolver turns it
        // back with == 1, so true is stored as 1 and read back as true.
        contentValues.put("liked_by_me", album.getLikedByMe() ? 1 : 0);
        contentValues.put("item_id", album.getFavItemId());
        contentValues.put("artist", album.getArtist());
        contentValues.put("genre", album.getGenre());
        contentValues.put("genre_id", album.getGenreid());


        return contentValues;
    }

}
