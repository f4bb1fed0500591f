/*
 * ButterKnife-generated binder that looks up the holder's three views by id into its fields and
 * routes taps on the row layout to onMoreClick. unbind reverses this and may run only once.
 */
package music.tele2.ru.tele2.screens.favorites.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class FavoritesViewHolder_ViewBinding implements Unbinder {
  private FavoritesViewHolder target;

  private View itemLayoutView;

  @UiThread
  public FavoritesViewHolder_ViewBinding(final FavoritesViewHolder target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup throw, and the quoted text names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.favorites_item_title, "field 'mTitle'", FontedTextView.class);
    target.mItemsCount = Utils.findRequiredViewAsType(source, R.id.favorites_item_count, "field 'mItemsCount'", FontedTextView.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.favorites_item_show_more_btn, "field 'mNextButton'", ImageView.class);
    itemLayoutView = Utils.findRequiredView(source, R.id.favorites_item_layout, "method 'onMoreClick'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps posts one event.
    itemLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mItemsCount = null;
    target.mNextButton = null;

    // Removing the listener keeps the layout from calling back into the released holder.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
