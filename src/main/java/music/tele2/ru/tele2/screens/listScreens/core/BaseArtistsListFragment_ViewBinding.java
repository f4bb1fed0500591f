/*
 * Butter Knife binding that finds the recycler in the source view and reads the span count plus
 * two pixel margins from resources straight into the artist fragment's fields; unbind clears only
 * the recycler.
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

public class BaseArtistsListFragment_ViewBinding implements Unbinder {
  private BaseArtistsListFragment target;

  @UiThread
  public BaseArtistsListFragment_ViewBinding(BaseArtistsListFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.songs_list_recycler, "field 'mRecycler'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_artist_decorator_margin);
    target.mDecoratorBetweenMargin = res.getDimensionPixelSize(R.dimen.music_artist_decorator_between_margin);
    target.mSpanCount = res.getInteger(R.integer.span_grid_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseArtistsListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mRecycler = null;
  }
}
