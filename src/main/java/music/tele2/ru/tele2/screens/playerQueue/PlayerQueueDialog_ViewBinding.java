/*
 * Connects the dialog's subtitle and queue list fields to their views, sends cancel-button clicks
 * to onCancelClick and reads the decorator margin as a pixel size. unbind, allowed once, nulls the
 * view fields and removes the cancel listener.
 */
package music.tele2.ru.tele2.screens.playerQueue;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class PlayerQueueDialog_ViewBinding implements Unbinder {
  private PlayerQueueDialog target;

  private View cancelView;

  @UiThread
  public PlayerQueueDialog_ViewBinding(final PlayerQueueDialog target, View source) {
    this.target = target;

    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mSubtitle'", FontedTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_queue, "field 'mRecycler'", RecyclerView.class);
    View view;
    // The cancel button has no field on the dialog and is kept only in cancelView, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    Context context = source.getContext();
    // getDimensionPixelSize turns the dimension into whole pixels; the int stays set after unbind,
    // since only the view fields are cleared.
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_song_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerQueueDialog target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubtitle = null;
    target.mRecycler = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
