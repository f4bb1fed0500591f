/*
 * Points the inherited song delete resolver at the favourite songs table by overriding only the
 * table name it returns.
 */
package music.tele2.ru.tele2.db.favorites.resolvers.songs;

import music.tele2.ru.tele2.db.base.resolvers.song.SongStorIOSLiteDeleteResolver;
import music.tele2.ru.tele2.db.favorites.table.FavSongTable;

public class FavSongStorIOSLiteDeleteResolver extends SongStorIOSLiteDeleteResolver {

    @Override
    protected String getTableName() {
        return FavSongTable.TABLE;
    }
}
