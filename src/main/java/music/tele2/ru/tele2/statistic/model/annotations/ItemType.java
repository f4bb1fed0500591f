/*
 * Lists the allowed item type strings for @ItemType parameters; SOURCE retention drops the
 * annotation after compilation, so nothing checks values at runtime.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemType {
    String TYPE_SONG = "Song";
    String TYPE_ALBUM = "Album";
    String TYPE_ARTIST = "Artist";
    String TYPE_PLAYLIST = "Playlist";
}
