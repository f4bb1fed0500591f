/*
 * Coordinates the full player, mini player, player menu and bottom navigation bar around one
 * slide-up panel. The constructor sets up click handlers, and onCreate builds the panel and
 * registers the holder, mini player and player view as slide listeners; onDestroy removes the same
 * three. Slide progress cross-fades the navigation bar against the player menu. Mini player
 * visibility changes attach or detach the seek bar callbacks that link the two players' seek bars.
 */
package music.tele2.ru.tele2.screens.player;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import music.tele2.ru.tele2.custom.BottomNavigationViewEx;
import music.tele2.ru.tele2.custom.slide.SlideUp;
import music.tele2.ru.tele2.custom.slide.SlideUpBuilder;
import music.tele2.ru.tele2.screens.player.view.MiniPlayer;
import music.tele2.ru.tele2.screens.player.view.PlayerView;
import music.tele2.ru.tele2.statistic.StatsSender;

public class PlayerHolder implements SlideUp.Listener.Events, MiniPlayer.OnVisibilityChange {

    private PlayerView mPlayerView;
    private MiniPlayer mMiniPlayer;
    private PlayerBottomMenu mPlayerMenu;

    /**
     * Stays null until onCreate runs, so the mini player click, closeIfVisible and
     * closeIfVisibleWithDelay all need onCreate to have been called first.
     */
    private SlideUp slideUp;
    private View mBottomView;

    public PlayerHolder(PlayerView playerView, MiniPlayer miniPlayer, View bottomView,
                        PlayerBottomMenu playerMenu, BottomNavigationViewEx bottomNavigation,
                        View playerSwipeView) {
        mPlayerView = playerView;
        mMiniPlayer = miniPlayer;
        mPlayerMenu = playerMenu;
        mBottomNavigation = bottomNavigation;
        mBottomView = bottomView;
        this.playerSwipeView = playerSwipeView;
        // These handlers can be set before onCreate because their lambdas read slideUp only when
        // clicked, not now.
        initMiniPlayer();
        initPlayer();

    }

    public void onCreate() {
        // The panel starts hidden and is anchored to the bottom edge.
        slideUp = new SlideUpBuilder(mPlayerView, playerSwipeView, mMiniPlayer).withStartState(SlideUp.State.HIDDEN)
                .withStartGravity(Gravity.BOTTOM)
                .build();
        slideUp.addSlideListener(this);
        slideUp.addSlideListener(mMiniPlayer);
        slideUp.addSlideListener(mPlayerView);
        mMiniPlayer.setOnVisibilityChange(this);
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {
        slideUp.removeSlideListener(this);
        slideUp.removeSlideListener(mMiniPlayer);
        slideUp.removeSlideListener(mPlayerView);
        // Besides undoing onCreate's registrations, this stops the player view's own player
        // listener.
        mPlayerView.stopPlayerListener();
        mMiniPlayer.setOnVisibilityChange(null);
    }

    /**
     * Forwards each progress value to the mini player, and keeps the mini player's seek bar from
     * scrolling between the start and end of a touch. onVisibilityChanged hands it to the player
     * view.
     */
    SeekBar.OnSeekBarChangeListener miniPlayerSeekBarCallback = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            mMiniPlayer.setSeekBarProgress(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mMiniPlayer.setSeekBarScrollable(false);

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mMiniPlayer.setSeekBarScrollable(true);

        }
    };

    /**
     * This is the mirror of the callback above: it drives the player view's seek bar and is handed
     * to the mini player.
     */
    SeekBar.OnSeekBarChangeListener playerSeekBarCallback = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            mPlayerView.setSeekBarProgress(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mPlayerView.setSeekBarScrollable(false);

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mPlayerView.setSeekBarScrollable(true);

        }
    };

    private void initMiniPlayer() {
        mMiniPlayer.setOnClickListener(view -> slideUp.show());
    }

    private void initPlayer() {
        mPlayerView.setOnCloseClick(view -> closeIfVisible());
    }

    private BottomNavigationViewEx mBottomNavigation;

    @Override
    public void onSlide(float percent) {
        // Scales percent by 0.01, so a percent of 40 gives the navigation bar alpha 0.4 and the
        // player menu alpha 0.6.
        float alpha = percent * 0.01f;
        mBottomNavigation.setAlpha(alpha);
        mPlayerMenu.setAlpha(1 - alpha);
        // At exactly zero the navigation bar becomes INVISIBLE. For any other value it is set
        // VISIBLE only if isShown reports it is not already on screen.
        if (alpha == 0)
            mBottomNavigation.setVisibility(View.INVISIBLE);

        else
            if (!mBottomNavigation.isShown())
                mBottomNavigation.setVisibility(View.VISIBLE);
    }

    private View playerSwipeView;

    @Override
    public void onVisibilityChanged(int visibility) {
        Log.d("VisibilityState", "" + visibility);
        // GONE hides the menu and detaches both seek bar callbacks. Every other value attaches
        // them, sends a "Player" screen event and refreshes the player view.
        if (visibility == View.GONE) {
            mPlayerMenu.setVisibility(View.GONE);
            mPlayerView.setSeekBarCallback(null);
            mMiniPlayer.setSeekBarCallback(null);
        } else {
            StatsSender.sendSimpleUI("Player");
            mPlayerMenu.setVisibility(View.VISIBLE);
            mPlayerView.setSeekBarCallback(miniPlayerSeekBarCallback);
            mMiniPlayer.setSeekBarCallback(playerSeekBarCallback);
            mPlayerView.updateView();
        }
    }


    /**
     * Returns true only when the panel was visible and hide was called; otherwise nothing changes.
     */
    public boolean closeIfVisible() {
        if (slideUp.isVisible()) {
            slideUp.hide();
            return true;
        }
        return false;
    }

    public boolean closeIfVisibleWithDelay(int delay) {
        if (slideUp.isVisible()) {
            // The hide runs on the main looper after delay milliseconds. The return value reflects
            // visibility at call time, not when the hide actually runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> slideUp.hide(), delay);
            return true;
        }
        return false;
    }

    @Override
    public void onMiniPlayerVisible() {
        // Called through MiniPlayer.OnVisibilityChange, which onCreate registers; it clears the
        // navigation bar's background to transparent.
        mBottomNavigation.setBackgroundColor(Color.TRANSPARENT);
    }
}
