package music.tele2.ru.playercore.main;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import music.tele2.ru.playercore.model.PlayerQueueInfo;
import music.tele2.ru.playercore.model.StreamSong;

/**
 * The app's entry to the player: starts queues, answers what plays, and passes the service's
 * events on to any number of listeners. The static calls do nothing while no service runs.
 */
public class PlayerController implements PlayerListener {

    private static PlayerController instance;

    /**
     * A listener may add or remove listeners while being called.
     */
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    private PlayerService playerService;

    public static PlayerController getInstance() {
        if (instance == null) instance = new PlayerController();
        return instance;
    }

    /**
     * Called by each new service instance; the controller becomes its listener.
     */
    public void updatePlayerService(PlayerService playerService) {
        this.playerService = playerService;
        playerService.setPlayerListener(this);
    }

    public void addListener(PlayerListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Plays songs from position; the queue info is set first, so listeners told of the song
     * change already see the new queue.
     */
    public static void playSong(List<? extends StreamSong> songs, int position, PlayerQueueInfo playerQueueInfo) {
        PlayerService service = PlayerService.getSharedService();
        if (service == null || songs == null) return;
        service.setPlayerQueueInfo(playerQueueInfo);
        service.setCatalogSongsAndPlay(new ArrayList<StreamSong>(songs), position);
    }

    /**
     * Plays the song at position of the current queue.
     */
    public static void playSong(int position) {
        PlayerService service = PlayerService.getSharedService();
        if (service != null) service.selectSong(position);
    }

    public static PlayerQueueInfo getQueueInfo() {
        PlayerService service = PlayerService.getSharedService();
        return service == null ? null : service.getPlayerQueueInfo();
    }

    public static boolean isPlaying() {
        PlayerService service = PlayerService.getSharedService();
        return service != null && service.isPlaying();
    }

    /**
     * True when song (matched by id) is the selected song, the one the player plays or holds
     * paused: lists ask on each song change, which comes before its playback starts.
     */
    public static boolean isPlaying(StreamSong song) {
        PlayerService service = PlayerService.getSharedService();
        if (service == null || song == null) return false;
        StreamSong selected = service.getSelectedItem();
        return selected != null && selected.getId() != null && selected.getId().equals(song.getId());
    }

    /**
     * @return true if playback was started, false if it was paused
     */
    public static boolean togglePlayPause() {
        PlayerService service = PlayerService.getSharedService();
        return service != null && service.togglePlayPause();
    }

    /**
     * Position of the current song in milliseconds, 0 without a player.
     */
    public long getCurrentPosition() {
        MusicPlayer mp = playerService == null ? null : playerService.getMp();
        return mp == null ? 0 : mp.getCurrentPosition();
    }

    /**
     * Duration of the current song in milliseconds, 0 without a player.
     */
    public long getDuration() {
        MusicPlayer mp = playerService == null ? null : playerService.getMp();
        return mp == null ? 0 : mp.getDuration();
    }

    @Override
    public void onPlayerPrepared() {
        for (PlayerListener listener : listeners) listener.onPlayerPrepared();
    }

    @Override
    public void onSongChanged(StreamSong item, int position) {
        for (PlayerListener listener : listeners) listener.onSongChanged(item, position);
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        for (PlayerListener listener : listeners) listener.onStateChanged(isPlaying);
    }

    @Override
    public void onSongPreparing() {
        for (PlayerListener listener : listeners) listener.onSongPreparing();
    }

    @Override
    public void onSongPrepared() {
        for (PlayerListener listener : listeners) listener.onSongPrepared();
    }

    @Override
    public void mediaPlayerChanged(MusicPlayer mediaPlayer) {
        for (PlayerListener listener : listeners) listener.mediaPlayerChanged(mediaPlayer);
    }
}
