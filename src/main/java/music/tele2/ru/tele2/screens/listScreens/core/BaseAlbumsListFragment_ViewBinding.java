/*
 * Butter Knife binding that, on construction, finds the recycler in the given view and reads the
 * span count and list margin from resources into the fragment's package-private fields; unbind
 * clears only the view reference.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class BaseAlbumsListFragment_ViewBinding implements Unbinder {
  private BaseAlbumsListFragment target;

  @UiThread
  public BaseAlbumsListFragment_ViewBinding(BaseAlbumsListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.songs_list_recycler, "field 'mRecycler'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels for the current display density.
    target.mListMargin = res.getDimensionPixelSize(R.dimen.list_margin);
    target.mSpanCount = res.getInteger(R.integer.span_grid_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAlbumsListFragment target = this.target;
    // A second unbind call throws because target was already set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecycler = null;
  }
}
