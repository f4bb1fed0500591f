/*
 * Reads favourite songs through the base song get resolver and additionally copies item_id from
 * each cursor row into the song.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.songs;

import android.database.Cursor;

import music.tele2.ru.tele2.db.base.resolvers.song.SongsStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.favorites.table.FavoritesTable;
import music.tele2.ru.tele2.models.Song;

public class FavSongsStorIOSQLiteGetResolver extends SongsStorIOSQLiteGetResolver {

    @Override
    protected void parseAdditionalElements(Cursor cursor, Song song) {
        // The cursor must include item_id; getColumnIndex gives -1 otherwise and the getInt call
        // fails.
        song.setFavItemId(cursor.getInt(cursor.getColumnIndex(FavoritesTable.COLUMN_ITEM_ID)));
    }
}
