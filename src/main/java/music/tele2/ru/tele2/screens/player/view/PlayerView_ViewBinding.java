/*
 * Connects the views of a player layout to the fields of a PlayerView, after the base binding has
 * done its own part, and sends clicks on the play/pause, next and previous buttons to the view's
 * one onViewClicked handler. The constructor looks up each required view by id in the source and
 * casts it to the declared type. unbind reverses this once: it nulls the fields, removes the click
 * listeners and then lets the base class clear its share.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.vectorViews.MorphArrowImage;

public class PlayerView_ViewBinding extends BasePlayerView_ViewBinding {
  /**
   * Set until unbind runs; a null value here means the bindings are already cleared.
   */
  private PlayerView target;

  /**
   * The three clickable views are kept apart from the target's fields so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  private View playPauseView;
  private View nextView;
  private View previousView;

  @UiThread
  public PlayerView_ViewBinding(PlayerView target) {
    // The target itself is passed as the root to search, so PlayerView must be a View whose own
    // children hold every bound id.
    this(target, target)
    ;
  }

  @UiThread
  public PlayerView_ViewBinding(final PlayerView target, View source) {
    // The base binding runs first, so the fields it declares are filled before this subclass fills
    // its own.
    super(target, source);

    this.target = target;

    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.text_current_time, "field 'mCurrentTime'", FontedTextView.class);
    target.mOverallTime = Utils.findRequiredViewAsType(source, R.id.text_overall_time, "field 'mOverallTime'", FontedTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_play_pause, "field 'mPlayPause' and method 'onViewClicked'");
    target.mPlayPause = Utils.castView(view, R.id.button_play_pause, "field 'mPlayPause'", ImageView.class);
    playPauseView = view;
    // All three buttons share target.onViewClicked, so that handler must tell them apart by the id
    // of clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.button_next, "field 'mNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_previous, "field 'mPrevious' and method 'onViewClicked'");
    target.mPrevious = Utils.castView(view, R.id.button_previous, "field 'mPrevious'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImageSong = Utils.findRequiredViewAsType(source, R.id.image_song, "field 'mImageSong'", ImageView.class);
    target.mImageSongPlaceholder = Utils.findRequiredViewAsType(source, R.id.image_song_placeholder, "field 'mImageSongPlaceholder'", ImageView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mArrow'", MorphArrowImage.class);
    target.mButtonArrow = Utils.findRequiredViewAsType(source, R.id.button_arrow, "field 'mButtonArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentTime = null;
    target.mOverallTime = null;
    target.mPlayPause = null;
    target.mNext = null;
    target.mPrevious = null;
    target.mImageSong = null;
    target.mImageSongPlaceholder = null;
    target.mArrow = null;
    target.mButtonArrow = null;

    // Clearing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the PlayerView reachable.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;

    // The base class is unbound last, after every field this subclass owns is cleared.
    super.unbind();
  }
}
