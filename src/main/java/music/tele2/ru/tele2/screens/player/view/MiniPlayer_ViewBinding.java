/*
 * Binds the mini player's scrolling title text and its play, favourite and more buttons, plus
 * three pixel sizes read from dimension resources, on top of the bindings set up by
 * BasePlayerView_ViewBinding. The super constructor runs first and super.unbind runs last, so the
 * base fields are bound before this subclass's own and released after them. All three buttons send
 * clicks, through debounced listeners, to the one onViewClicked method along with the clicked
 * view.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class MiniPlayer_ViewBinding extends BasePlayerView_ViewBinding {
  private MiniPlayer target;

  private View buttonPlayView;
  private View buttonFavView;
  private View buttonMoreView;

  @UiThread
  public MiniPlayer_ViewBinding(MiniPlayer target) {
    // The mini player is a view that contains its own children, so it is passed as the lookup root
    // too.
    this(target, target);
  }

  @UiThread
  public MiniPlayer_ViewBinding(final MiniPlayer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mText = Utils.findRequiredViewAsType(source, R.id.text_marque_scrolling, "field 'mText'", FontedTextView.class);
    view = Utils.findRequiredView(source, R.id.button_play, "field 'mPlay' and method 'onViewClicked'");
    target.mPlay = Utils.castView(view, R.id.button_play, "field 'mPlay'", ImageView.class);
    buttonPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fav, "field 'mFav' and method 'onViewClicked'");
    target.mFav = Utils.castView(view, R.id.button_fav, "field 'mFav'", ImageView.class);
    buttonFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_more, "field 'mMore' and method 'onViewClicked'");
    target.mMore = Utils.castView(view, R.id.button_more, "field 'mMore'", ImageView.class);
    buttonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Dimensions are resolved once, at bind time, to whole pixels for the current screen density;
    // getDimensionPixelSize rounds, and a nonzero size never becomes 0.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPlaySize = res.getDimensionPixelSize(R.dimen.mini_player_play_icon_size);
    target.mMarginPlayerSize = res.getDimensionPixelSize(R.dimen.mini_player_text_margin);
    target.mSpecialOffset = res.getDimensionPixelSize(R.dimen.mini_player_animation_special_offset);
  }

  @Override
  public void unbind() {
    // A second call throws here, before super.unbind could run again.
    MiniPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mPlay = null;
    target.mFav = null;
    target.mMore = null;

    buttonPlayView.setOnClickListener(null);
    buttonPlayView = null;
    buttonFavView.setOnClickListener(null);
    buttonFavView = null;
    buttonMoreView.setOnClickListener(null);
    buttonMoreView = null;

    // Runs after the subclass fields and listeners are cleared, so the base binding releases its
    // own views last.
    super.unbind();
  }
}
