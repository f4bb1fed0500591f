package music.tele2.ru.playercore.main;

/**
 * Told of network failures that paused playback.
 */
public interface PlayerErrorListener {

    void onPlayerError(Exception e);
}
