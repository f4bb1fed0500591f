/*
 * Source-only int constants marking a queue's origin: none, playlist, album or artist.
 */
package music.tele2.ru.tele2.player.queueInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlayerQueueType {
    int TYPE_FROM_NONE = 0;
    int TYPE_FROM_PLAYLIST = 1;
    int TYPE_FROM_ALBUM = 2;
    int TYPE_FROM_ARTIST = 3;
}
