package music.tele2.ru.playercore.main;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import music.tele2.ru.playercore.PlayerInitializer;
import music.tele2.ru.playercore.model.StreamSong;

/**
 * One ExoPlayer with the song it holds and that song's place in the queue. Songs are read through
 * the app's data source (network with cache); local paths and file URIs are read from disk.
 */
public class MusicPlayer {

    private final SimpleExoPlayer player;
    private final DataSource.Factory dataSourceFactory;
    private Player.EventListener eventListener;
    private StreamSong songItem;
    private int position = -1;
    private boolean needToRestore = false;

    public MusicPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        dataSourceFactory = new DefaultDataSourceFactory(context,
                PlayerInitializer.getPlayerInitializer().getDataSourceCreator().create());
    }

    /**
     * Replaces the listener set before, if any.
     */
    public void setEventListener(Player.EventListener listener) {
        if (eventListener != null) player.removeListener(eventListener);
        eventListener = listener;
        player.addListener(listener);
    }

    /**
     * Removes listener, stops and empties the player, so it can take a new song.
     */
    public void reset(Player.EventListener listener) {
        player.removeListener(listener);
        if (listener == eventListener) eventListener = null;
        player.stop();
        player.clearMediaItems();
        songItem = null;
        position = -1;
        needToRestore = false;
    }

    public void setAudioStreamType(int streamType) {
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(Util.getAudioUsageForStreamType(streamType))
                .setContentType(Util.getAudioContentTypeForStreamType(streamType))
                .build(), false);
    }

    public void setDataSource(String url) {
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url)));
    }

    public void prepare() {
        player.prepare();
    }

    /**
     * After a load error the source is prepared again, from the same position, before playing.
     */
    public void start() {
        if (needToRestore) {
            needToRestore = false;
            player.prepare();
        }
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seekTo(int positionMs) {
        player.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * C.TIME_UNSET while the duration is unknown.
     */
    public long getDuration() {
        return player.getDuration();
    }

    public void setNeedToRestore(boolean needToRestore) {
        this.needToRestore = needToRestore;
    }

    public StreamSong getSongItem() {
        return songItem;
    }

    public void setSongItem(StreamSong songItem) {
        this.songItem = songItem;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
