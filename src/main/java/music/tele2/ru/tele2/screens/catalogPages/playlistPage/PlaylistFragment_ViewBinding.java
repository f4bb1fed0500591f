/*
 * Binds PlaylistFragment's RecyclerView, wires the close image to onClickClose through a
 * debouncing click listener, and reads the decorator margin as pixels. unbind later clears the
 * view and the listener.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class PlaylistFragment_ViewBinding implements Unbinder {
  private PlaylistFragment target;

  private View view2131296387;

  @UiThread
  public PlaylistFragment_ViewBinding(final PlaylistFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_catalog, "field 'mRecycler'", RecyclerView.class);
    // The close image has no field of its own, so view2131296387 is kept only to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'onClickClose'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel for
    // any non-zero size.
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_song_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment target = this.target;
    // Only one unbind per binding; a second call throws once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mDecoratorMargin is a primitive value with no view behind it, so only the RecyclerView
    // reference is cleared.
    target.mRecycler = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
