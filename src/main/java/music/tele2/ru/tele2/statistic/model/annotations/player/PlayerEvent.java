/*
 * Names of player statistics events as string constants; with no Retention annotation it gets
 * Java's default class retention.
 */
package music.tele2.ru.tele2.statistic.model.annotations.player;

public @interface PlayerEvent {

    String START_PLAY_SONG = "StartPlaySong";
    String PAUSE_SONG = "PauseSong";
    String SKIP_SONG = "SkipSong";
    String SHUFFLE = "Shuffle";
    String REPEATE = "Repeate";
    String REWINDING_SONG = "RewindingSong";
}
