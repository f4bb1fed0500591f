/*
 * Writes favourite songs by reusing the base song put resolver's column mapping and table hook,
 * then adding the item_id value that the favourite tables sort on.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.songs;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import music.tele2.ru.tele2.db.base.resolvers.song.SongStorioSQLitePutResolver;
import music.tele2.ru.tele2.db.favorites.table.FavSongTable;
import music.tele2.ru.tele2.db.favorites.table.FavoritesTable;
import music.tele2.ru.tele2.models.Song;

public class FavSongStorIOSQLitePutResolver extends SongStorioSQLitePutResolver {

    @Override
    protected String getTableName() {
        return FavSongTable.TABLE;
    }

    @Override
    @NonNull
    protected ContentValues mapToContentValues(@NonNull Song object) {
        // item_id comes from the song's favourite item id; the get resolver in this package reads
        // the same column back, so both must keep using FavoritesTable.COLUMN_ITEM_ID.
        ContentValues contentValues = super.mapToContentValues(object);
        contentValues.put(FavoritesTable.COLUMN_ITEM_ID, object.getFavItemId());
        return contentValues;
    }
}
