/*
 * Reuses the shared song delete logic but points it at the offline_song table.
 */
package music.tele2.ru.tele2.db.offline.resolvers;

import music.tele2.ru.tele2.db.base.resolvers.song.SongStorIOSLiteDeleteResolver;
import music.tele2.ru.tele2.db.offline.table.OfflineSongTable;

public class OfflineSongStorIOSLiteDeleteResolver extends SongStorIOSLiteDeleteResolver {
    @Override
    protected String getTableName() {
        return OfflineSongTable.TABLE;
    }
}
