/*
 * Rebuilds a Song from the current cursor row by looking up each base column by name, the same set
 * of values the song put resolver writes. Subclasses can read extra columns through
 * parseAdditionalElements, which runs only after the base fields are filled.
 */
package music.tele2.ru.tele2.db.base.resolvers.song;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import music.tele2.ru.tele2.db.base.table.BaseSongTable;
import music.tele2.ru.tele2.models.Song;

/**
 * Общая логика извлечения треков
 */
public class SongsStorIOSQLiteGetResolver extends DefaultGetResolver<Song> {
    @NonNull
    @Override
    public Song mapFromCursor(@NonNull Cursor cursor) {
        Song song = new Song();

        // A NULL song_id yields a Song with no fields set, and the extra-columns hook is skipped
        // for that row.
        if (!cursor.isNull(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_ID))) {
            song.setId(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_ID)));
            song.setTitle(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_TITLE)));
            song.setDate(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_DATE)));
            song.setReleaseTitle(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_RELEASE_TITLE)));
            song.setGenre(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_GENRE)));
            song.setReleaseId(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_RELEASE_ID)));
            song.setImg(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_IMG)));
            song.setDuration(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_DURATION)));
            song.setArtistid(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_ARTIST_ID)));
            song.setDownloadPrice(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_DOWNLOAD_PRICE)));
            song.setCommentsCount(cursor.getInt(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_COMMENTS_COUNT)));
            song.setLikesCount(cursor.getInt(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_LIKES_COUNT)));
            // Any stored value other than 1 reads as false.
            song.setLikedByMe(cursor.getInt(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_LIKED_BY_ME)) == 1);
            song.setArtist(cursor.getString(cursor.getColumnIndex(BaseSongTable.COLUMN_SONG_ARTIST)));

            parseAdditionalElements(cursor, song);
        }

        return song;
    }

    /**
     * Does nothing here; subclasses override it to copy table-specific columns onto the same Song.
     */
    protected void parseAdditionalElements(Cursor cursor, Song song) {
    }

}
