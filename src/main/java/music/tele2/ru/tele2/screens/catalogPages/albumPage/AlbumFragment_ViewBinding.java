/*
 * Binds AlbumFragment's list view and margin dimension from the inflated layout and wires the
 * cancel view to onCancelClicked; unbind undoes the view references and the listener.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  private View view2131296387;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception if the layout lacks the view or it has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_catalog, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'onCancelClicked'");
    view2131296387 = view;
    // The debouncing listener filters out repeated clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    Context context = source.getContext();
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_song_decorator_margin);
  }

  @CallSuper
  @Override
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind throws. Clearing the listener drops the cancel view's reference to the
    // fragment; mDecoratorMargin is a primitive and is left as is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
