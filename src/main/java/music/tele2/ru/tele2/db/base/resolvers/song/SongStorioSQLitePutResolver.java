/*
 * Maps a Song to the insert, the update and the column values that StorIO's default put uses,
 * against a table named by the subclass. A put updates the row whose song_id matches the song's
 * id, or inserts one when none matches. As a result, saving the same song twice leaves a single
 * row holding the newer values.
 */
package music.tele2.ru.tele2.db.base.resolvers.song;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import music.tele2.ru.tele2.db.base.table.BaseSongTable;
import music.tele2.ru.tele2.models.Song;

/**
 * Общая логика сохранения треков
 */
public abstract class SongStorioSQLitePutResolver extends DefaultPutResolver<Song> {

    /**
     * Names only the table; the row's values come from mapToContentValues.
     */
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull Song object) {
        return InsertQuery.builder()
                .table(getTableName())
                .build();
    }

    /**
     * Matching on song_id makes the song id the key for put: a row that already has this id is
     * overwritten in place.
     */
    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull Song object) {
        return UpdateQuery.builder()
                .table(getTableName())
                .where(BaseSongTable.COLUMN_SONG_ID + " = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull Song object) {
        // Writes the fourteen base columns that SongsStorIOSQLiteGetResolver reads back. The
        // album_id and playlist_id columns are not set here.
        ContentValues contentValues = new ContentValues();
        contentValues.put(BaseSongTable.COLUMN_SONG_ID, object.getId());
        contentValues.put(BaseSongTable.COLUMN_SONG_TITLE, object.getTitle());
        contentValues.put(BaseSongTable.COLUMN_SONG_DATE, object.getDate());
        contentValues.put(BaseSongTable.COLUMN_SONG_RELEASE_TITLE, object.getReleaseTitle());
        contentValues.put(BaseSongTable.COLUMN_SONG_GENRE, object.getGenre());
        contentValues.put(BaseSongTable.COLUMN_SONG_RELEASE_ID, object.getReleaseId());
        contentValues.put(BaseSongTable.COLUMN_SONG_IMG, object.getImg());
        contentValues.put(BaseSongTable.COLUMN_SONG_DURATION, object.getDuration());
        contentValues.put(BaseSongTable.COLUMN_SONG_ARTIST_ID, object.getArtistid());
        contentValues.put(BaseSongTable.COLUMN_SONG_DOWNLOAD_PRICE, object.getDownloadPrice());
        contentValues.put(BaseSongTable.COLUMN_SONG_COMMENTS_COUNT, object.getCommentsCount());
        contentValues.put(BaseSongTable.COLUMN_SONG_LIKES_COUNT, object.getLikesCount());
        // The flag is stored as 1 or 0, and the get resolver turns only 1 back into true.
        contentValues.put(BaseSongTable.COLUMN_SONG_LIKED_BY_ME, object.getLikedByMe() ? 1 : 0);
        contentValues.put(BaseSongTable.COLUMN_SONG_ARTIST, object.getArtist());

        return contentValues;
    }

    /**
     * Supplied by each subclass; both the insert and the update target this table.
     */
    protected abstract String getTableName();
}
