/*
 * A compound view for one song that shows one of three faces: the cover image, a playing
 * indicator, or a circular download progress with a stop control. setSong picks the face by first
 * asking DownloadService whether the song is downloading, then asking PlayerController whether it
 * is playing. While attached to a window the view listens to both services. Download callbacks are
 * moved to the UI thread with post before they touch views. The face-changing and logging methods
 * dereference song, so setSong must run before any callback can reach them.
 */
package music.tele2.ru.tele2.custom.progress;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import music.tele2.ru.playercore.main.MusicPlayer;
import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerListener;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayingBlobView;
import music.tele2.ru.tele2.download.DownloadListener;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.models.Song;

public class SongConstraintLayout extends ConstraintLayout implements DownloadListener, PlayerListener {

    @BindView(R.id.image_song)
    ImageView mImageSong;
    @BindView(R.id.progress_bar_download)
    CircleProgressBar mProgressBar;
    @BindView(R.id.view_stop)
    View mViewStop;
    @BindView(R.id.view_player_blob)
    PlayingBlobView mPlayingBlobView;

    private Song song;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_PLAYING, STATE_IMAGE, STATE_DOWNLOADING})
    private @interface State {
    }

    public static final int STATE_PLAYING = 1;
    public static final int STATE_IMAGE = 2;
    public static final int STATE_DOWNLOADING = 3;

    /**
     * Only onSongChanged reads this, so that playback changes do not replace the download progress
     * face.
     */
    private @State int state;

    public SongConstraintLayout(Context context) {
        super(context);
        init();
    }

    public SongConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SongConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. It inflates the child layout into this view and binds the
     * annotated fields, so they exist before setSong.
     */
    public void init() {
        inflate(getContext(), R.layout.view_download_progress, this);
        ButterKnife.bind(this);
    }

    public void setSong(Song song) {
        this.song = song;
        // Resets the progress so a reused view does not show the previous song's progress.
        mProgressBar.setProgress(0);
        checkDownloading();
    }

    private void checkDownloading() {
        L.d("SongInfoDownloadView", "song " + song.getId() + " isDownloading " + DownloadService.getInstance().isDownloading(song));
        // A song that is downloading gets the progress face. Any other song goes on to the
        // image-or-playing check.
        if (DownloadService.getInstance().isDownloading(song)) {
            stateNotDownloaded();
        } else {
            stateDownloaded();
        }
    }

    private void checkPlayingState() {
        if (PlayerController.isPlaying(song)) {
            statePlaying();
        } else {
            stateImage();
        }
    }

    private void stateImage() {
        state = STATE_IMAGE;
        mImageSong.setVisibility(VISIBLE);
        mPlayingBlobView.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);
        mViewStop.setVisibility(GONE);
    }

    private void statePlaying() {
        state = STATE_PLAYING;
        mImageSong.setVisibility(INVISIBLE);
        mPlayingBlobView.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mViewStop.setVisibility(GONE);
    }

    /**
     * state is not set here. checkPlayingState at the end sets it to STATE_PLAYING or STATE_IMAGE.
     */
    private void stateDownloaded() {
        L.d(this, "stateDownloaded " + song.getId());
        mImageSong.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mViewStop.setVisibility(GONE);
        mPlayingBlobView.setVisibility(GONE);
        checkPlayingState();
    }

    private void stateNotDownloaded() {
        state = STATE_DOWNLOADING;
        L.d(this, "stateNotDownloaded " + song.getId());
        mImageSong.setVisibility(INVISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mViewStop.setVisibility(VISIBLE);
        this.mPlayingBlobView.setVisibility(GONE);
    }

    /**
     * The stop view and the progress bar both cancel the download of the current song.
     */
    @OnClick({R.id.view_stop, R.id.progress_bar_download})
    void clickRemove() {
        DownloadService.getInstance().removeDownload(song);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listeners are added only while attached and removed on detach, so a detached view
        // gets no callbacks.
        DownloadService.getInstance().addListener(this);
        PlayerController.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadService.getInstance().removeListener(this);
        PlayerController.getInstance().removeListener(this);
    }

    @Override
    public void onDownloading(Song song, int percent) {
        // Callbacks arrive for every song, so only the one bound to this view is acted on.
        if (this.song != null && this.song.equals(song)) {
            // Проценты переводятся в градусы круга
            final int progress = (int) ((percent / 100f) * 360f);
            // Skips posting when the degree value has not changed, which avoids one UI message per
            // percent.
            if (mProgressBar.getProgress() != progress) {
                post(() -> {
                    L.d(this, "onDownloading " + song.getId() + " " + progress);
                    mProgressBar.setProgress(progress);
                });
            }
        }
    }

    @Override
    public void onDownloaded(Song song) {
        if (this.song != null && this.song.equals(song)) {
            post(this::stateDownloaded);
        }
    }

    @Override
    public void onDownloadSong(List<Song> songList) {
        // Re-checks the bound song whatever the list holds. The null check runs inside post, so it
        // sees the song as set when the message runs.
        post(() -> {
            if (song != null) {
                checkDownloading();
            }
        });
    }

    @Override
    public void onSongChanged(StreamSong item, int index) {
        // While the download face is shown, playback changes are ignored. The face is re-evaluated
        // when onDownloaded fires.
        if (state != STATE_DOWNLOADING) {
            checkPlayingState();
        }
    }

    @Override
    public void onPlayerPrepared() {

    }

    @Override
    public void onStateChanged(boolean playWhenReady) {

    }

    @Override
    public void onSongPreparing() {

    }

    @Override
    public void onSongPrepared() {

    }

    @Override
    public void mediaPlayerChanged(MusicPlayer mediaPlayer) {

    }
}
