/*
 * Runs music playback as an Android service around two MusicPlayer instances: mp plays the
 * selected song, and nextPlayer preloads the following entry of a PlayerQueue. selectSong is the
 * entry point; it either swaps in the preloaded player when its position matches, or loads the
 * song into mp, then asks PlayerCore to play. ExoPlayer events come back through
 * onPlayerStateChanged. READY runs prepared(), which preloads the next song and starts a
 * played-song stats task. ENDED advances via playNext. Play and pause state is kept in
 * mCurrentState and pushed to PlayerCore, the notification and the PlayerListener. A static
 * sharedService gives the rest of the app the live instance.
 */
package music.tele2.ru.playercore.main;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.playercore.AppStreamApplication;
import music.tele2.ru.playercore.PlayerInitializer;
import music.tele2.ru.playercore.model.PlayerQueue;
import music.tele2.ru.playercore.model.PlayerQueueInfo;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.playercore.PlaybackNotifier;
import music.tele2.ru.playercore.playercore.PlayerCore;
import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.playercore.utils.PostSongPlayedTask;

public class PlayerService extends Service implements Player.EventListener {

    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Maps ExoPlayer states onto the service: READY means the current source is ready, ENDED moves
     * on through playNext, and every other state just clears the ended guard.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case ExoPlayer.STATE_READY:
                prepared();
                isLastStateEnded = false;
                break;
            case ExoPlayer.STATE_BUFFERING:
                isLastStateEnded = false;
                break;
            case ExoPlayer.STATE_ENDED:
                // The guard makes sure ENDED triggers playNext only once until a different state
                // arrives, so the queue does not skip a song if ENDED is reported again.
                if (!isLastStateEnded) {
                    isLastStateEnded = true;
                    playNext();
                }
                break;
            default:
                isLastStateEnded = false;
                break;
        }
    }

    /**
     * Only network-level source failures (HTTP data source or unexpected loader exceptions) pause
     * playback and mark mp for restoring; any other error is only printed.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        error.printStackTrace();
        try {
            // ExoPlaybackException.getSourceException throws IllegalStateException when the error
            // is not of source type, which is why the catch below exists: renderer and unexpected
            // errors end there and are only printed.
            IOException ioException = error.getSourceException();
            if (ioException != null &&
                    (ioException instanceof HttpDataSource.HttpDataSourceException
                            || ioException instanceof Loader.UnexpectedLoaderException)) {
                requestPause();
                if (mp != null) {
                    mp.setNeedToRestore(true);
                    // The error listener is told only when mp exists, because the restore flag is
                    // set on mp.
                    if (playerErrorListener != null) {
                        playerErrorListener.onPlayerError(ioException);
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Set in onCreate or onStartCommand and cleared in onDestroy, so getSharedService returns null
     * while no service is running.
     */
    private static PlayerService sharedService;

    public static PlayerService getSharedService() {
        return sharedService;
    }

    /**
     * Static, so both players outlive any single service object until onDestroy releases them.
     * Playback control always acts on mp, and nextPlayer only holds the preload.
     */
    public static MusicPlayer mp = null, nextPlayer = null;
    /**
     * Holds 0 until prepared() sets PREPARED, which happens only when a PlayerListener is
     * attached.
     */
    private int prepareState = 0;
    private int selectedPosition = -1;
    private boolean isShuffle = false, isRepeat = false;
    /**
     * Takes one of the STATE_ constants below; isPlaying and togglePlayPause depend on it
     * equalling STATE_PLAYING.
     */
    private int mCurrentState = STATE_NONE;
    private PlayerListener mPlayerListener;
    private PlayerQueue playerQueue = new PlayerQueue();
    private PlaybackNotifier mNotifier;
    private boolean isLastStateEnded = false;

    private PostSongPlayedTask mPostSongPlayedTask;
    /**
     * Set when a new playback is started or repeated, and consumed by the next prepared() call, so
     * stats are posted once per start rather than on every READY.
     */
    private boolean mStatsPending = false;

    private NoisyAudioStreamReceiver mNoisyAudioStreamReceiver;

    private PlayerErrorListener playerErrorListener;

    /**
     * Pauses playback on the system broadcast sent when audio output is about to become noisy. It
     * is registered in onCreate and unregistered in onDestroy.
     */
    private class NoisyAudioStreamReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                requestPause();
            }
        }
    }

    /**
     * Values for mCurrentState. PREPARING and PREPARED below are values for prepareState.
     */
    public static final int STATE_NONE = 0;

    public static final int STATE_STOPPED = 1;

    public static final int STATE_PAUSED = 2;

    public static final int STATE_PLAYING = 3;

    public static final int PREPARING = 4;

    public static final int PREPARED = 5;

    /**
     * Intent actions handled by onStartCommand. ACTION_PLAY_PAUSE is handled here and the rest go
     * to PlayerCore.handleAction.
     */
    public static final String ACTION_STOP = "action_stop";

    public static final String ACTION_NEXT = "action_next";

    public static final String ACTION_PAUSE = "action_pause";

    public static final String ACTION_PLAY = "action_play";

    public static final String ACTION_PLAY_PAUSE = "action_play_pause";

    public static final String ACTION_PREVIOUS = "action_previous";

    public static final String ACTION_CLOSE = "action_close";


    /**
     * Can run before onCreate has set sharedService only in unusual lifecycles; in that case the
     * notifier and core are set up here. The live instance is then re-registered with
     * PlayerController on every start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        L.d("PlayerServiceLife", "OnStartCommand");
        if (sharedService == null) {
            mNotifier = new PlaybackNotifier(this);
            PlayerCore.getInstance().initCore();
        }

        sharedService = this;
        PlayerController.getInstance().updatePlayerService(this);
        // With START_STICKY the system may restart the service with a null intent, so only
        // non-null actions are performed.
        if (intent != null && intent.getAction() != null) {
            performAction(intent.getAction());
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up the notifier and PlayerCore only when no instance is shared yet, so onStartCommand
     * does not repeat the setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        L.d("PlayerServiceLife", "onCreate");
        if (sharedService == null) {
            sharedService = this;
            mNotifier = new PlaybackNotifier(this);
            PlayerCore.getInstance().initCore();
        }

        PlayerController.getInstance().updatePlayerService(this);

        mNoisyAudioStreamReceiver = new NoisyAudioStreamReceiver();
        registerReceiver(mNoisyAudioStreamReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    /**
     * Tears down in this order: PlayerCore, the noisy receiver, the notification, the phone state
     * listener, both players, and finally the shared reference.
     */
    @Override
    public void onDestroy() {
        L.d("PlayerServiceLife", "OnDestroy");
        PlayerCore.BasePlayerCore player = PlayerCore.getInstance();
        if (player != null) {
            player.release();
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is logged and ignored so the rest of teardown still runs.
        try {
            unregisterReceiver(mNoisyAudioStreamReceiver);
        } catch (IllegalArgumentException e) {
            L.d("oops", "710");
            e.printStackTrace();
        }
        closeNotification();
        PlayerInitializer.getContext().unregisterPhoneStateListener();
        L.d("MediaPlayer", "GC DESTROYED");
        if (mp != null) {
            mp.release();
            mp = null;
        }

        if (nextPlayer != null) {
            nextPlayer.release();
            nextPlayer = null;
        }
        sharedService = null;

        super.onDestroy();
    }

    /**
     * When the app's task is swiped away, playback leaves the foreground, its notification is
     * cancelled, playing audio is stopped, and the queue is emptied with no selection.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        L.d("TASKREMOVED", "remove");
        stopForeground(true);
        if (getApplicationContext() != null) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
        }
        if (isPlaying()) requestStop();

        playerQueue.setCatalogSongs(new ArrayList<StreamSong>());
        setSelectedPosition(-1);
    }

    /**
     * The match is case-insensitive; ACTION_PLAY_PAUSE toggles locally because the toggle needs
     * this service's mCurrentState.
     */
    private void performAction(String action) {
        if (action.equalsIgnoreCase(ACTION_PLAY_PAUSE)) togglePlayPause();
        else PlayerCore.getInstance().handleAction(action);
    }

    /**
     * Applies a start from PlayerCore. It does nothing without mp; otherwise it starts mp,
     * re-attaches this listener, publishes STATE_PLAYING, resumes the stats timer and listens for
     * phone state.
     */
    public void onPlayerStart() {
        if (mp != null) {
            mp.start();
            Log.d("MediaPlayerPrepare2", "end " + System.currentTimeMillis());
            mp.setEventListener(this);
            mCurrentState = STATE_PLAYING;
            PlayerCore.getInstance().updatePlaybackState(mCurrentState);
            updateNotification();
            if (mPlayerListener != null) mPlayerListener.onStateChanged(true);
            if (mPostSongPlayedTask != null) mPostSongPlayedTask.resume();
            PlayerInitializer.getContext().registerPhoneStateListener();
        }
    }

    /**
     * The mirror of onPlayerStart, except that the state becomes STATE_PAUSED and is published
     * even when mp is null.
     */
    public void onPlayerPause() {
        if (mp != null) mp.pause();
        mCurrentState = STATE_PAUSED;
        PlayerCore.getInstance().updatePlaybackState(mCurrentState);
        updateNotification();
        if (mPlayerListener != null) mPlayerListener.onStateChanged(false);
        if (mPostSongPlayedTask != null) mPostSongPlayedTask.pause();
        PlayerInitializer.getContext().unregisterPhoneStateListener();
    }

    /**
     * Empties the queue first, then closes the application.
     */
    public void onNotificationClose() {
        removeAllSongs();
        ((AppStreamApplication) getApplicationContext()).close();
    }

    /**
     * The pause and notification hiding happen only when a player exists; the queue is always
     * replaced with an empty list and the selection reset to -1.
     */
    public void removeAllSongs() {
        if (mp != null) {
            mp.pause();
            mCurrentState = STATE_PAUSED;
            PlayerCore.getInstance().updatePlaybackState(mCurrentState);
            if (mPlayerListener != null) mPlayerListener.onStateChanged(false);
            mNotifier.hideNotification();
        }

        setCatalogSongs(new ArrayList<StreamSong>());
    }

    public ArrayList<StreamSong> getCatalogSongs() {
        return playerQueue.getCatalogSongs();
    }

    public MusicPlayer getMp() {
        return mp;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void requestPlay() {
        updateNotification();
        performAction(ACTION_PLAY);
    }

    public void requestPause() {
        performAction(ACTION_PAUSE);
    }

    /**
     * Sets STATE_STOPPED, clears the selection, and reports a null song with position -1 to the
     * listener.
     */
    public void requestStop() {
        mp.stop();
        mCurrentState = STATE_STOPPED;
        PlayerInitializer.getContext().unregisterPhoneStateListener();
        PlayerCore.getInstance().updatePlaybackState(mCurrentState);
        setSelectedPosition(-1);
        if (mPlayerListener != null) mPlayerListener.onSongChanged(null, selectedPosition);
    }

    public void setPlayerListener(final PlayerListener playerListener) {
        mPlayerListener = playerListener;
    }

    /**
     * Called on each READY. It informs the listener, preloads the next song into nextPlayer, and,
     * when a new playback is pending, starts stats for the selected item.
     */
    public void prepared() {
        L.e("STATS", "Player's on prepared");

        if (mPlayerListener != null) {
            mPlayerListener.onPlayerPrepared();
        }

        if (mPlayerListener != null) {
            prepareState = PlayerService.PREPARED;
            mPlayerListener.onSongPrepared();
        }

        // Preloads the following song, then starts the played-song stats task for the selected
        // item once per started playback.
        generateNextSongMp();
        if (mStatsPending) {
            mStatsPending = false;
            postStatsForSong(getSelectedItem());
        }
    }

    /**
     * Handles position -1 as no-op and positions at or past the catalog size as just a prepared
     * callback. Example: with 3 songs, selectSong(3) only calls onPlayerPrepared.
     */
    public void selectSong(int position) {
        // A playing mp is reset before switching so its audio stops; a paused one is reset later
        // inside playSong or playGapless.
        if (mp != null && isPlaying()) mp.reset(this);
        if (position != -1) {
            if (position < getCatalogSongs().size()) {
                setSelectedPosition(selectedPosition = position);
                StreamSong item = playerQueue.get(position);
                if (mPlayerListener != null) {
                    mPlayerListener.onSongChanged(item, position);
                }
                // The listener has already been told about the null item; no playback is started
                // for it.
                if (item == null) return;
                currentSongUrl = item.getStreamUrl();
                mStatsPending = true;
                // A gapless swap is used only when the preloaded player was prepared for exactly
                // this catalog position; otherwise the song is loaded afresh into mp.
                if (nextPlayer != null && nextPlayer.getPosition() == position) {
                    playGapless();
                } else {
                    playSong(item.getStreamUrl(), item);
                }
                PlayerCore.onSongChanged(item);
            } else {
                if (mPlayerListener != null) {
                    mPlayerListener.onPlayerPrepared();
                }
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns null when nothing is selected or the position no longer fits the catalog, which
     * updateNotification uses to hide the notification.
     */
    public StreamSong getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < getCatalogSongs().size() ? getCatalogSongs().get(selectedPosition) : null;
    }

    public boolean isShuffle() {
        return playerQueue.isShuffle();
    }

    /**
     * Re-runs the preload because switching shuffle changes which song comes next.
     */
    public void setShuffle(boolean shuffle) {
        playerQueue.setShuffle(shuffle);
        tryToGenerateNext();
    }


    private void tryToGenerateNext() {
        if (mp != null) {
            generateNextSongMp();
        }
    }


    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    /**
     * The current song's place in the play order: its place in the shuffled order in shuffle mode,
     * otherwise its catalog index.
     */
    private int getPlaceInQueue() {
        return isShuffle() ? playerQueue.getIndexShufflePosition(selectedPosition)
                : selectedPosition;
    }

    /**
     * Preloads the song at the place after the current one, only when such a place exists. In
     * shuffle mode that is the entry after the current song in the shuffle order.
     */
    private void generateNextSongMp() {
        // The default is the next catalog index, which is kept unless shuffle maps it. Example: 5
        // songs unshuffled, selected 2, place 2+1 < 5 preloads index 3; selected 4 gives 5 < 5
        // false and nothing is preloaded.
        int nextPos = selectedPosition + 1;
        L.d("NextPos", "next = " + nextPos);
        if (getPlaceInQueue() + 1 < getCatalogSongs().size()) {
            if (isShuffle()) {
                // Steps one place forward in the shuffle order, then maps that place back to a
                // catalog index.
                int indexHistoryNextPosition = playerQueue.getIndexShufflePosition(selectedPosition) + 1;
                if (indexHistoryNextPosition >= 0) {
                    nextPos = playerQueue.getShufflePosition(indexHistoryNextPosition);
                }
            }
            StreamSong songItem = playerQueue.get(nextPos);
            initNextPlayer(songItem.getStreamUrl(), nextPos, songItem);

        }
    }

    /**
     * Reuses nextPlayer when present and tags it with nextPos, which selectSong compares later to
     * decide on a gapless swap. The listener is given mp, the current player, not nextPlayer.
     */
    private void initNextPlayer(final String url, final int nextPos, final StreamSong songToPlay) {
        if (nextPlayer == null) {
            nextPlayer = new MusicPlayer(PlayerService.this);
        }

        nextPlayer.reset(this);
        nextPlayer.setPosition(nextPos);
        if (mPlayerListener != null) {
            mPlayerListener.mediaPlayerChanged(mp);
        }
        nextPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        nextPlayer.setSongItem(songToPlay);
        nextPlayer.setDataSource(url);
        nextPlayer.prepare();
    }

    /**
     * Ignored when no player exists.
     */
    public void seekTo(final int positionMs) {
        if (mp != null) mp.seekTo(positionMs);
    }

    public void playNext() {
        // Repeat replays the current song from 0 and ignores the queue. Otherwise the end-of-queue
        // test is on the place in the play order, as in generateNextSongMp, and the end pauses.
        if (isRepeat) {
            if (mp != null) {
                // Marks the replay as a new playback so the next prepared() posts stats for it
                // again.
                mStatsPending = true;
                mp.seekTo(0);
                mp.start();
            }
        } else if (getPlaceInQueue() + 1 < getCatalogSongs().size()) {
            L.d("Position selected", "" + selectedPosition);
            if (playerQueue.isShuffle()) {
                int indexHistoryNextPosition = playerQueue.getIndexShufflePosition(selectedPosition) + 1;
                if (indexHistoryNextPosition >= 0) {
                    selectSong(playerQueue.getShufflePosition(indexHistoryNextPosition));
                }
            } else {
                selectSong(selectedPosition + 1);
            }
        } else {
            L.d("Position selected", "lastPlayed");
            requestPause();
        }
        // Runs on every branch, so the notification reflects repeat, the new song, or the pause at
        // the end of the queue.
        updateNotification();
    }

    public void playPrevious() {
        // Does nothing at the first place in the play order. In shuffle mode it steps back one
        // place in the shuffle order.
        if (getPlaceInQueue() - 1 >= 0 && getPlaceInQueue() - 1 < getCatalogSongs().size()) {
            if (playerQueue.isShuffle()) {
                int indexHistoryPrevPosition = playerQueue.getIndexShufflePosition(selectedPosition) - 1;
                if (indexHistoryPrevPosition >= 0) {
                    selectSong(playerQueue.getShufflePosition(indexHistoryPrevPosition));
                }
            } else {
                selectSong(selectedPosition - 1);
            }
        }
        updateNotification();
    }

    /**
     * Returns the state it asked for: true when play was requested, false when pause was.
     */
    public boolean togglePlayPause() {
        boolean result;
        if (isPlaying()) {
            requestPause();
            result = false;
        } else {
            requestPlay();
            result = true;
        }
        return result;
    }

    public void setVolume(float volume) {

    }

    /**
     * The second argument is true when not playing, so the notification shows the song as paused
     * in any state other than STATE_PLAYING.
     */
    public void updateNotification() {
        StreamSong song = getSelectedItem();
        if (song == null) {
            mNotifier.hideNotification();
        } else {
            mNotifier.showNotification(song, !isPlaying());
        }
    }

    public void closeNotification() {
        if (mNotifier != null) mNotifier.hideNotification();
    }

    /**
     * Resets mp when it exists and creates it otherwise, then loads the url, re-attaches this
     * event listener and prepares. The play request is issued right after prepare, before READY
     * arrives.
     */
    public void playSong(String url, StreamSong songToPlay) {
        if (mp != null) {
            mp.reset(this);
        } else  {
            mp = new MusicPlayer(PlayerService.this);
        }
        if (mPlayerListener != null) {
            mPlayerListener.mediaPlayerChanged(mp);
        }
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setSongItem(songToPlay);
        L.d("NextPlayerInitOnline", url);
        mp.setDataSource(url);
        mp.setEventListener(this);
        setPlayerListener(mPlayerListener);
        if (mPlayerListener != null) {
            mPlayerListener.onSongPreparing();
        }
        mp.prepare();
        requestPlay();

    }

    /**
     * Swaps the players: the preloaded nextPlayer becomes mp, and the reset old mp becomes
     * nextPlayer so the next prepared() can reload it for the following song.
     */
    private void playGapless() {
        if (mp != null) mp.reset(this);
        MusicPlayer tmp = mp;
        mp = nextPlayer;
        nextPlayer = tmp;
        if (mPlayerListener != null) {
            mPlayerListener.mediaPlayerChanged(mp);
        }
        setPlayerListener(mPlayerListener);
        mp.setEventListener(this);
        requestPlay();
    }

    /**
     * Cancels any earlier stats task so at most one runs. onPlayerStart and onPlayerPause resume
     * and pause the current one.
     */
    private void postStatsForSong(StreamSong item) {
        if (mPostSongPlayedTask != null) {
            mPostSongPlayedTask.cancel();
        }

        mPostSongPlayedTask = new PostSongPlayedTask(this, item);
        mPostSongPlayedTask.start();
    }

    /**
     * Copies the list into a new ArrayList and clears the selection; no playback is started.
     */
    public void setCatalogSongs(List<StreamSong> catalogSongs) {
        playerQueue.setCatalogSongs(new ArrayList<StreamSong>(catalogSongs));
        selectedPosition = -1;

    }

    /**
     * A null list is ignored. The stale preload is marked with position -1 so selectSong cannot
     * mistake it for the song now at that position in the new list and swap it in.
     */
    public void setCatalogSongsAndPlay(final List<StreamSong> catalogSongs, final int position) {
        if (catalogSongs != null) {
            playerQueue.setCatalogSongs(new ArrayList<StreamSong>(catalogSongs), position);
            selectedPosition = -1;
            if (nextPlayer != null) nextPlayer.setPosition(-1);
            selectSong(position);
        }
    }

    /**
     * The selection follows whatever position the queue reports for streamSong in the updated
     * list.
     */
    public void updateCatalogSongs(final List<StreamSong> songList, StreamSong streamSong) {
        int pos = playerQueue.updateCatalogSongs(songList, streamSong);
        selectedPosition = pos;
    }

    public <T extends StreamSong> void addCatalogSongs(final List<T> catalogSongs) {
        playerQueue.addCatalogSongs(catalogSongs);
    }

    public void setPlayerQueueInfo(PlayerQueueInfo playerQueueInfo) {
        playerQueue.setPlayerQueueInfo(playerQueueInfo);
    }

    public PlayerQueueInfo getPlayerQueueInfo() {
        return playerQueue.getPlayerQueueInfo();
    }

    private String currentSongUrl;

    public String getCurrentSongUrl() {
        return currentSongUrl;
    }

    /**
     * Resets only the queue, selection, url and state of the shared instance. Players and
     * notification are left untouched, and nothing happens when no service is running.
     */
    public static void release() {
        PlayerService inst = PlayerService.getSharedService();
        if (inst != null) {
            inst.playerQueue.clear();
            inst.selectedPosition = -1;
            inst.currentSongUrl = null;
            inst.mCurrentState = PlayerService.STATE_STOPPED;
        }
    }

    /**
     * Returns 0 until the first prepared() with a listener attached has set it to PREPARED.
     */
    public int getPrepareState() {
        return prepareState;
    }

    public void setPlayerErrorListener(final PlayerErrorListener playerErrorListener) {
        this.playerErrorListener = playerErrorListener;
    }
}
