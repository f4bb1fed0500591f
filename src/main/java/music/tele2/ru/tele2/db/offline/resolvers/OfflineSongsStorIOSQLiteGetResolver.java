/*
 * Reads songs with the base song cursor parsing and adds no parsing of its own for extra columns.
 */
package music.tele2.ru.tele2.db.offline.resolvers;

import android.database.Cursor;

import music.tele2.ru.tele2.db.base.resolvers.song.SongsStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.models.Song;

public class OfflineSongsStorIOSQLiteGetResolver extends SongsStorIOSQLiteGetResolver {
    @Override
    protected void parseAdditionalElements(Cursor cursor, Song songs) {

    }
}
