package music.tele2.ru.playercore.main;

import music.tele2.ru.playercore.model.StreamSong;

/**
 * Player events for the app's views. PlayerController passes every call on to each registered
 * listener.
 */
public interface PlayerListener {

    void onPlayerPrepared();

    /**
     * item is null and position -1 when playback stops.
     */
    void onSongChanged(StreamSong item, int position);

    void onStateChanged(boolean isPlaying);

    void onSongPreparing();

    void onSongPrepared();

    void mediaPlayerChanged(MusicPlayer mediaPlayer);
}
