/*
 * Shows a compact player bar built on BasePlayerView, with the song title, play, favourite and
 * more buttons, and a seek bar showing 0 to 100 percent. Attaching registers it with the player
 * controller and the favourites utility, and detaching unregisters both, so song changes, play
 * state and favourite toggles made elsewhere keep the bar current. A SlideUp panel drives onSlide,
 * which fades and shifts the play button and title as the panel moves. setPlayerOpened tells the
 * seek bar touch handler to swallow touches while the full player is open. SeekTouchListener
 * decides whether a gesture goes to the seek bar or to the bar's own click handling.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.slide.SlideUp;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.contextMenu.pageSong.ContextSongDialog;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class MiniPlayer extends BasePlayerView implements SlideUp.Listener.Events, FavAddUtil.Listener.SongFavListener  {

    @BindView(R.id.text_marque_scrolling)
    FontedTextView mText;

    @BindView(R.id.button_play)
    ImageView mPlay;

    @BindView(R.id.button_fav)
    ImageView mFav;

    @BindView(R.id.button_more)
    ImageView mMore;

    @BindDimen(R.dimen.mini_player_play_icon_size)
    int mPlaySize;

    @BindDimen(R.dimen.mini_player_text_margin)
    int mMarginPlayerSize;

    /**
     * Together with the two sizes above, this sets how far onSlide shifts the play button and
     * title at the collapsed end.
     */
    @BindDimen(R.dimen.mini_player_animation_special_offset)
    int mSpecialOffset;

    /**
     * Set from outside through setPlayerOpened; while true, SeekTouchListener consumes every touch
     * on the seek bar.
     */
    private boolean isPlayerOpened = false;
    private OnVisibilityChange mVisibilityChange;

    public MiniPlayer(Context context) {
        super(context);
    }

    public MiniPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniPlayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        // super attaches the seek bar listener before this view registers for player events.
        super.onAttachedToWindow();
        startPlayerListener();
        // Refreshes the icon on attach, since the play state may have changed while the bar was
        // detached.
        changePlayButton();
        FavAddUtil.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayerListener();
        FavAddUtil.getInstance().removeListener(this);
    }

    @Override
    protected void init() {
        super.init();
        // Inflates into this view and then binds, because binding needs the inflated children,
        // including the base class's mSeekbar.
        inflate(getContext(), R.layout.view_mini_player, this);
        ButterKnife.bind(this);
        mSeekbar.setPadding(0, 0, 0, 0);
        // A TextView's marquee only scrolls while the view is selected or focused, so selecting it
        // lets the title scroll.
        mText.setSelected(true);
        // Routes seek bar touches through the gesture filter below before the SeekBar handles
        // them.
        mSeekbar.setOnTouchListener(new SeekTouchListener());
    }

    @OnClick({R.id.button_fav, R.id.button_more, R.id.button_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_fav:
                // toggle returns the new state, where true means the song is now a favourite;
                // statistics and the icon follow that result.
                boolean isFav = FavAddUtil.getInstance().toggle((Song) playerService.getSelectedItem());
                if (isFav) {
                    StatsSender.sendOfflineFavLogic("AddToFavourites", "Song", "ContextMenu");
                } else {
                    StatsSender.sendOfflineFavLogic("RemoveFromFavourites", "Song", "ContextMenu");
                }
                changeFavState(isFav);
                break;
            case R.id.button_more:
                // Casts the context to CoreActivity, so the bar has to be hosted in that activity.
                ContextSongDialog.start((CoreActivity) getContext(), (Song) playerService.getSelectedItem());
                break;
            case R.id.button_play:
                // onSlide sets this alpha; at 0 the button is invisible and taps on it are
                // ignored.
                if (mPlay.getAlpha() != 0) {
                    boolean isPlaying = playerService.togglePlayPause();
                    if (!isPlaying) {
                        // A pause is reported together with the playback position at the moment of
                        // pausing.
                        StatsSender.sendPauseSongPlayer("MiniPlayer", String.valueOf(playerController.getCurrentPosition()), (Song) playerService.getSelectedItem(), "Song");
                    }
                    changePlayButton();
                }
                break;
        }
    }

    public void changePlayButton() {
        mPlay.setImageResource(isPlaying() ? R.drawable.ic_mini_pause : R.drawable.ic_mini_play);
    }

    public boolean isPlayerOpened() {
        return isPlayerOpened;
    }

    public void setPlayerOpened(boolean playerOpened) {
        isPlayerOpened = playerOpened;
    }


    @Override
    public void onSlide(float percent) {
        // Turns the panel percent into a fraction. With percent 50 the fraction is 0.5, the button
        // is half transparent and shifted left by half of mPlaySize. At 100 there is no shift, and
        // at 0 the button is fully hidden and shifted by its full size.
        float fraction = percent * 0.01f;
        mPlay.setAlpha(fraction);
        mPlay.setTranslationX(-1f * mPlaySize * (1 - fraction));
        // The title moves further than the button, by the button size plus margin plus offset,
        // scaled the same way.
        mText.setTranslationX((-1f * (mPlaySize + mMarginPlayerSize + mSpecialOffset) * (1 - fraction)));
    }

    @Override
    public void onSongChanged(StreamSong item, int position) {
        super.onSongChanged(item, position);
        if (item != null) {
            Song song = (Song) item;
            // isShown is false when this view or any ancestor is not visible; a new song then
            // reveals the bar and tells the visibility listener.
            if (!isShown()) {
                setVisibility(VISIBLE);
                if (mVisibilityChange != null) {
                    mVisibilityChange.onMiniPlayerVisible();
                }
            }

            mText.setText(song.formTitle());
            changeFavState(FavUtil.getInstance().isInFav(song));
        }
    }

    @Override
    protected void updateTime(Long currentPosition, Long duration) {
        if (isSeekBarScrollable) {
            // Progress is a percent. For example, 45000 of 180000 ms gives 100*45000/180000 = 25.
            // updateView passes (0, 1) when no valid time exists, which gives 0.
            setSeekBarProgress((int) (100 * (currentPosition) / (duration)));
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // The title is cut with an ellipsis in the VISIBLE state and scrolls as a marquee in any
        // other state.
        if (visibility == VISIBLE) {
            mText.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            mText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        super.onStateChanged(isPlaying);
        changePlayButton();
    }

    private void changeFavState(boolean isFav) {
        mFav.setImageResource(isFav ? R.drawable.ic_mini_player_remove_fav : R.drawable.ic_mini_player_add_to_fav);
    }

    @Override
    public void onSongFav(Song song, boolean isFav) {
        Song playingSong = (Song) playerService.getSelectedItem();
        // Only favourite changes to the song now selected update the icon.
        if (playingSong != null && playingSong.equals(song)) {
            changeFavState(isFav);
        }
    }

    private class SeekTouchListener implements View.OnTouchListener {

        private float downXValue;
        private float downYValue;
        private boolean isMovingVertically;
        /**
         * Sideways threshold of one twelfth of the screen width, for example 90 px on a 1080 px
         * wide screen.
         */
        private final float minVerticalScroll = App.getScreenInfo().getWidth() / 12f;


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isPlayerOpened) {
                // While the full player is open, every touch is consumed so the seek bar never
                // moves.
                return true;
            } else {
                switch (event.getAction()) {
                    // when user first touches the screen we get x and y coordinate
                    case MotionEvent.ACTION_DOWN: {
                        downXValue = event.getX();
                        downYValue = event.getY();
                        // Each gesture starts with the flag cleared.
                        isMovingVertically = false;
                        Log.v("", "= " + downYValue);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float currentX = event.getX();
                        float currentY = event.getY();
                        float distanceX = Math.abs(downXValue - currentX);
                        float distanceY = Math.abs(downYValue - currentY);
                        // A move counts as horizontal when it is wider than it is tall and either
                        // passes the threshold or continues a drag already flagged. For example,
                        // 100 px sideways and 20 px down with a 90 px threshold goes to the seek
                        // bar.
                        if (distanceX > distanceY && (distanceX > minVerticalScroll || isMovingVertically)) {
                            Log.v("", "x");
                            if (downXValue < currentX) {
                                Log.v("", "right");
                                isMovingVertically = true;
                                // Returning false lets the SeekBar's own touch handling run, so it
                                // follows the finger.
                                return false;
                            }

                            if (downXValue > currentX) {
                                Log.v("", "left");
                                isMovingVertically = true;
                                return false;
                            }
                        } else {
                            Log.v("", "y ");
                            if (downYValue < currentY) {
                                Log.v("", "down");
                                isMovingVertically = false;
                                // Vertical moves are consumed and never reach the SeekBar.
                                return true;
                            }

                            if (downYValue > currentY) {
                                Log.v("", "up");
                                isMovingVertically = false;
                                return true;
                            }
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        if (!isPlayerOpened && !isMovingVertically) {
                            // A gesture without a horizontal drag counts as a tap and fires the
                            // MiniPlayer's own click listener.
                            callOnClick();
                        }
                        if (isMovingVertically) {
                            // ACTION_UP is consumed here, so the SeekBar never sees it. This call
                            // performs the seek and re-enables thumb updates in its place.
                            onSeekBarChangeListener.onStopTrackingTouch(mSeekbar);
                        }
                        return !isPlayerOpened;
                    }
                }
                // Any other action is consumed.
                return true;
            }
        }
    }

    public void setSeekBarProgress(int progress) {
        mSeekbar.setProgress(progress);
    }

    public void setOnVisibilityChange(OnVisibilityChange mVisibilityChange) {
        this.mVisibilityChange = mVisibilityChange;
    }

    public interface OnVisibilityChange {
        void onMiniPlayerVisible();
    }

    @Override
    protected String getSourceRewinding() {
        // Rewinds made here are reported as coming from the mini player.
        return "MiniPlayer";
    }
}
