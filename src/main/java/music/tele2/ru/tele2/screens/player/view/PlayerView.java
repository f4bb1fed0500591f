/*
 * Renders the full-screen player page: artwork, previous, play-pause and next buttons, current and
 * total time, a seek bar, and an arrow that morphs as a SlideUp panel moves. Visibility controls
 * its lifetime. Becoming visible registers it as a player listener, starts polling if music is
 * playing and loads the current song; going GONE unregisters it and stops polling. Polled times
 * reach updateTime, which shows them as formatted text and as a 0 to 100 seek bar value.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.slide.SlideUp;
import music.tele2.ru.tele2.custom.vectorViews.MorphArrowImage;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.statistic.StatsSender;

public class PlayerView extends BasePlayerView implements SlideUp.Listener.Events {

    @BindView(R.id.button_arrow)
    ImageView mButtonArrow;

    @BindView(R.id.button_play_pause)
    ImageView mPlayPause;

    @BindView(R.id.button_previous)
    ImageView mPrevious;

    @BindView(R.id.button_next)
    ImageView mNext;

    @BindView(R.id.image_arrow)
    MorphArrowImage mArrow;

    @BindView(R.id.text_current_time)
    FontedTextView mCurrentTime;

    @BindView(R.id.text_overall_time)
    FontedTextView mOverallTime;

    @BindView(R.id.image_song)
    ImageView mImageSong;

    @BindView(R.id.image_song_placeholder)
    ImageView mImageSongPlaceholder;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Fills its parent before the merge layout is inflated into it.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inflate(getContext(), R.layout.merge_player_page, this);
        ButterKnife.bind(this);
        mSeekbar.setPadding(0, 0, 0, 0);
        // The placeholder art is loaded once here, center-cropped, and is independent of the song.
        Glide.with(getContext()).load(R.drawable.ic_placeholder_big).centerCrop().bitmapTransform(new CenterCrop(getContext())).into(mImageSongPlaceholder);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    public void initSong(Song song) {
        // Loads the song's artwork and refreshes the button; used both on song change and when the
        // page becomes visible.
        Glide.with(getContext()).load(song.getImg()).centerCrop().bitmapTransform(new CenterCrop(getContext())).into(mImageSong);
        changePlayButton();
    }

    public void changePlayButton() {
        mPlayPause.setImageResource(isPlaying() ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
    }

    @OnClick({R.id.button_next, R.id.button_play_pause, R.id.button_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // The skip is reported before switching tracks, so the position sent belongs to
                // the track being left.
                StatsSender.sendSkipSongPlayer("Player", String.valueOf(playerController.getCurrentPosition()), (Song) playerService.getSelectedItem(), "Forward");
                nextTrack();
                break;
            case R.id.button_play_pause:
                boolean isPlaying = pauseOrPlay();
                if (!isPlaying) {
                    StatsSender.sendPauseSongPlayer("Player", String.valueOf(playerController.getCurrentPosition()), (Song) playerService.getSelectedItem(), "Song");
                }
                changePlayButton();
                break;
            case R.id.button_previous:
                StatsSender.sendSkipSongPlayer("Player", String.valueOf(playerController.getCurrentPosition()), (Song) playerService.getSelectedItem(), "Back");
                prevTrack();
                break;
        }
    }

    @Override
    public void onSlide(float percent) {
        // morph toggles the arrow. Below 10 percent it is switched to the down state if not
        // already there, and above 10 it is switched out of it. Exactly 10 changes nothing, and
        // repeated calls on the same side leave it as it is.
        if (percent < 10 && !mArrow.isDownArrow()) {
            mArrow.morph();
        } else if (percent > 10 && mArrow.isDownArrow()) {
            mArrow.morph();
        }
    }

    @Override
    public void onSongChanged(StreamSong item, int position) {
        super.onSongChanged(item, position);
        if (item != null) {
            Song song = (Song) item;
            initSong(song);
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        if (visibility == GONE) {
            stopPlayerListener();
        } else {
            startPlayerListener();
            // Polling starts only if something is playing, because state callbacks that fired
            // while the page was unregistered were missed.
            if (playerService.isPlaying()) {
                startTimeListener();
            }
            // getCurrentSong reads the service again on each call, so the song is fetched twice
            // here.
            if (getCurrentSong() != null) {
                initSong(getCurrentSong());
            }
        }
    }

    @Override
    protected void updateTime(Long currentPosition, Long duration1) {
        // Both values are shown through playerUtilities.milliSecondsToTimer, which treats them as
        // milliseconds.
        String duration = playerUtilities.milliSecondsToTimer(duration1);
        String currentDuration = playerUtilities.milliSecondsToTimer(currentPosition);
        mCurrentTime.setText(currentDuration);
        mOverallTime.setText(duration);
        if (isSeekBarScrollable) {
            // For example, 90000 of 180000 ms gives 100*90000/180000 = 50; the thumb stays put
            // during a drag.
            setSeekBarProgress((int) (100 * (currentPosition) / (duration1)));
        }
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        super.onStateChanged(isPlaying);
        changePlayButton();
    }

    public void setOnCloseClick(OnClickListener onCloseClick) {
        // The arrow button acts as the close control, handled by whoever supplies the listener.
        mButtonArrow.setOnClickListener(onCloseClick);
    }

    public void setSeekBarProgress(int progress) {
        mSeekbar.setProgress(progress);
    }

    @Override
    protected String getSourceRewinding() {
        // Rewinds made here are reported as coming from the full player.
        return "Player";
    }
}
