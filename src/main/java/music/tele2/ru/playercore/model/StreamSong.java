/*
 * Interface a queued track implements, giving its metadata, stream URL, duration and offline
 * state.
 */
package music.tele2.ru.playercore.model;

public interface StreamSong {

    String getTitle();

    String getArtist();

    String getImg();

    String getId();

    int getStreamDuration();

    String getStreamUrl();

    boolean isOffline();

    String isOfflineExists();
}
