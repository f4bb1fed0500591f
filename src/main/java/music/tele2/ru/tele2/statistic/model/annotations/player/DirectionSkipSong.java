/*
 * Direction values for a song skip; source retention drops the annotation itself after compiling.
 */
package music.tele2.ru.tele2.statistic.model.annotations.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DirectionSkipSong {

    String BACK = "Back";
    String FORWARD = "Forward";
}
