/*
 * Connects the player's bottom menu to its shuffle, repeat and queue buttons. Each is looked up in
 * the source view, stored on the menu as an ImageView and given a debounced click listener. All
 * three listeners route to the menu's single onViewClicked handler, which must tell the buttons
 * apart by the clicked view. The button views are also kept here so unbind can remove the
 * listeners after nulling the menu's fields; binding comes first, and unbind can run only once.
 */
package music.tele2.ru.tele2.screens.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class PlayerBottomMenu_ViewBinding implements Unbinder {
  private PlayerBottomMenu target;

  private View buttonShuffleView;
  private View buttonRepeatView;
  private View buttonQueueView;

  @UiThread
  public PlayerBottomMenu_ViewBinding(PlayerBottomMenu target) {
    // The menu is itself the view tree that holds the buttons, so it serves as both target and
    // lookup root.
    this(target, target);
  }

  @UiThread
  public PlayerBottomMenu_ViewBinding(final PlayerBottomMenu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_shuffle, "field 'mShuffle' and method 'onViewClicked'");
    target.mShuffle = Utils.castView(view, R.id.button_shuffle, "field 'mShuffle'", ImageView.class);
    buttonShuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_repeat, "field 'mRepeat' and method 'onViewClicked'");
    target.mRepeat = Utils.castView(view, R.id.button_repeat, "field 'mRepeat'", ImageView.class);
    buttonRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_queue, "field 'mQueue' and method 'onViewClicked'");
    target.mQueue = Utils.castView(view, R.id.button_queue, "field 'mQueue'", ImageView.class);
    buttonQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerBottomMenu target = this.target;
    // Throws on a second unbind; target is cleared first so a repeat call never reaches the button
    // views below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShuffle = null;
    target.mRepeat = null;
    target.mQueue = null;

    buttonShuffleView.setOnClickListener(null);
    buttonShuffleView = null;
    buttonRepeatView.setOnClickListener(null);
    buttonRepeatView = null;
    buttonQueueView.setOnClickListener(null);
    buttonQueueView = null;
  }
}
