/*
 * String constants naming where a rewind came from, player or mini player; the annotation is
 * source-retained.
 */
package music.tele2.ru.tele2.statistic.model.annotations.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRewinding {

    String PLAYER = "Player";
    String MINI_PLAYER = "MiniPlayer";
}
