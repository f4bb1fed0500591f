/*
 * Maps a Song to a delete of the rows whose song_id equals the song's id, in a table named by the
 * subclass. The id is passed as a bound argument, not spliced into the SQL text.
 */
package music.tele2.ru.tele2.db.base.resolvers.song;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import music.tele2.ru.tele2.db.base.table.BaseSongTable;
import music.tele2.ru.tele2.models.Song;

/**
 * Общая логика удаления треков
 */
public abstract class SongStorIOSLiteDeleteResolver extends DefaultDeleteResolver<Song> {

    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull Song object) {
        return DeleteQuery.builder()
                .table(getTableName())
                .where(BaseSongTable.COLUMN_SONG_ID + " = ?")
                .whereArgs(object.getId())
                .build();
    }

    /**
     * Each subclass names its table, so this one mapping serves every song table.
     */
    protected abstract String getTableName();
}
