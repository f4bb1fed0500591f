/*
 * Provides the shared base for the player screens: a ConstraintLayout that gets its player
 * controller, schedulers and utilities from Dagger during construction and drives a seek bar from
 * the shared PlayerService. While it is registered as a PlayerListener, play-state and
 * song-prepared callbacks start or stop a 400 ms poll. The poll reads position and duration and
 * hands them to updateTime, which subclasses override to redraw. The seek bar's own listener is
 * attached only while the view is in a window. It pauses redraws during a drag, seeks the service
 * on release and forwards every event to an optional outside callback. addSeekBarListener uses
 * mSeekbar on attach, so a subclass has to bind it first, as both subclasses here do in init.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.SeekBar;

import butterknife.BindView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import music.tele2.ru.playercore.main.MusicPlayer;
import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerListener;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.utils.PlayerUtilities;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.player.dagger.DaggerPlayerComponent;
import music.tele2.ru.tele2.screens.player.dagger.PlayerModule;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class BasePlayerView extends ConstraintLayout implements PlayerListener {

    @Inject
    PlayerController playerController;

    @Inject
    RxSchedulers schedulers;

    @Inject
    protected PlayerUtilities playerUtilities;

    @BindView(R.id.seekbar_player)
    protected SeekBar mSeekbar;
    /**
     * Optional outside listener that gets each seek bar event after the internal handling below;
     * null means nobody is told.
     */
    protected SeekBar.OnSeekBarChangeListener seekBarCallback;

    /**
     * Holds the shared service, but most methods fetch it again from
     * PlayerService.getSharedService() before use rather than relying on the copy stored in init.
     */
    PlayerService playerService;
    /**
     * Set to false while the user drags the thumb; the subclasses' updateTime checks it so that
     * polling does not move the thumb under the finger.
     */
    protected boolean isSeekBarScrollable = true;

    /**
     * The running interval subscription, or null before the first start.
     */
    Disposable disposable;

    public BasePlayerView(Context context) {
        super(context);
        init();
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BasePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called from every constructor, so it runs inside the super constructor call. Subclasses
     * override it to inflate and bind their layout after calling super.
     */
    protected void init() {
        initDagger();
        playerService = PlayerService.getSharedService();
    }

    private void initDagger() {
        DaggerPlayerComponent.builder().appComponent(App.getNetComponent()).playerModule(new PlayerModule()).build().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addSeekBarListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeSeekBarListener();
    }

    /**
     * Assumes the service's selected item is a Song and casts it.
     */
    protected Song getCurrentSong() {
        playerService = PlayerService.getSharedService();
        return (Song) playerService.getSelectedItem();
    }

    protected void startPlayerListener() {
        playerController.addListener(this);
    }

    /**
     * Also stops polling, so a view that no longer listens stops redrawing.
     */
    public void stopPlayerListener() {
        playerController.removeListener(this);
        stopTimeListener();
    }

    protected void nextTrack() {
        playerService = PlayerService.getSharedService();
        playerService.playNext();
    }

    protected void prevTrack() {
        playerService = PlayerService.getSharedService();
        playerService.playPrevious();
    }

    protected boolean pauseOrPlay() {
        playerService = PlayerService.getSharedService();
        return playerService.togglePlayPause();
    }

    protected boolean isPlaying() {
        playerService = PlayerService.getSharedService();
        // The only method here that checks the service for null before using it.
        return playerService != null && playerService.isPlaying();
    }

    public void startTimeListener() {
        // Disposing of the previous subscription first keeps at most one interval running, so
        // repeated start calls do not stack extra ticks.
        stopTimeListener();
        // Observable.interval emits on a background scheduler, so observeOn moves each tick to the
        // Android thread before updateView touches views; errors are only printed.
        disposable = Observable.interval(400, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.androidThread())
                .subscribe(aLong -> {
                    updateView();
                }, Throwable::printStackTrace);
    }

    public void updateView() {
        long pos = playerController.getCurrentPosition();
        long dur = playerController.getDuration();
        // A zero or negative value falls back to (0, 1), so a subclass dividing by duration gets
        // progress 0 instead of dividing by zero. For example, pos 30000 and dur 120000 give 25
        // percent in the subclasses.
        if ((dur > 0) && (pos > 0)) {
            updateTime(playerController.getCurrentPosition(), playerController.getDuration());
        } else {
            updateTime(0L, 1L);
        }
    }

    public void stopTimeListener() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Hook for subclasses; the base view draws nothing.
     */
    protected void updateTime(Long currentPosition, Long duration) {
    }

    @Override
    public void onSongChanged(StreamSong item, int position) {

    }

    @Override
    public void onPlayerPrepared() {

    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        if (isPlaying) {
            startTimeListener();
        } else {
            stopTimeListener();
        }
    }

    @Override
    public void onSongPreparing() {

    }

    @Override
    public void onSongPrepared() {
        // Begins polling as soon as a song is ready, without waiting for a state change.
        startTimeListener();
    }

    @Override
    public void mediaPlayerChanged(MusicPlayer mediaPlayer) {

    }

    public void setSeekBarScrollable(boolean seekBarScrollable) {
        isSeekBarScrollable = seekBarScrollable;
    }

    protected void addSeekBarListener() {
        mSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    protected void removeSeekBarListener() {
        mSeekbar.setOnSeekBarChangeListener(null);
    }

    /**
     * Internal seek bar listener, installed on attach and removed on detach.
     */
    protected SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBarCallback != null) {
                seekBarCallback.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops updateTime from overwriting the position the user is dragging to.
            isSeekBarScrollable = false;
            if (seekBarCallback != null) {
                seekBarCallback.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            playerService = PlayerService.getSharedService();
            if (playerService != null && playerService.getMp() != null) {
                // Turns the bar's progress into a time using the media player's duration, seeks
                // there, and reports the rewind with the subclass's source label.
                int totalDuration = (int) playerService.getMp().getDuration();
                int currentPosition = playerUtilities.progressToTimer(seekBar.getProgress(), totalDuration);
                playerService.seekTo(currentPosition);
                StatsSender.sendRewindingPlayer((Song) playerService.getSelectedItem(), getSourceRewinding());
                isSeekBarScrollable = true;
            } else {
                // Redraws are re-enabled even when no media player exists, so the thumb does not
                // stay frozen.
                isSeekBarScrollable = true;
            }
            if (seekBarCallback != null) {
                seekBarCallback.onStopTrackingTouch(seekBar);
            }
        }
    };

    public void setSeekBarCallback(SeekBar.OnSeekBarChangeListener seekBarCallback) {
        this.seekBarCallback = seekBarCallback;
    }

    /**
     * Label sent with rewind statistics; subclasses return their own name.
     */
    protected String getSourceRewinding() {
        return null;
    }
}
