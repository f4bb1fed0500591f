/*
 * Maps a Song to column values for offline_song, adding a download status and an added time on top
 * of the base song columns.
 */
package music.tele2.ru.tele2.db.offline.resolvers;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import music.tele2.ru.tele2.db.base.resolvers.song.SongStorioSQLitePutResolver;
import music.tele2.ru.tele2.db.offline.table.OfflineSongTable;
import music.tele2.ru.tele2.models.Song;

public class OfflineSongStorIOSQLitePutResolver extends SongStorioSQLitePutResolver {
    /**
     * When true, each mapped song gets the current wall-clock time in milliseconds as added_time.
     */
    public boolean changeTime = true;
    /**
     * -1 means no status was given, so download_status is left out of the values and is not
     * written.
     */
    private int status = -1;

    public OfflineSongStorIOSQLitePutResolver() {
    }

    public OfflineSongStorIOSQLitePutResolver(boolean changeTime) {
        this.changeTime = changeTime;
    }

    public OfflineSongStorIOSQLitePutResolver(boolean changeTime, int status){
        this.changeTime = changeTime;
        this.status = status;
    }

    @Override
    protected String getTableName() {
        return OfflineSongTable.TABLE;
    }

    @Override
    @NonNull
    protected ContentValues mapToContentValues(@NonNull Song object) {
        ContentValues contentValues = super.mapToContentValues(object);
        if (status != -1)
            contentValues.put(OfflineSongTable.COLUMN_DOWNLOAD_STATUS, status);
        if (changeTime)
            contentValues.put(OfflineSongTable.COLUMN_ADDED_TIME, System.currentTimeMillis());
        return contentValues;
    }
}
