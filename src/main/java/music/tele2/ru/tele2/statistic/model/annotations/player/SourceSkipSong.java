/*
 * String constants naming where a skip came from, player or splash screen; the annotation is kept
 * in source only.
 */
package music.tele2.ru.tele2.statistic.model.annotations.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceSkipSong {

    String PLAYER = "Player";
    String SPLASH_SCREEN = "SplashScreen";

}
