/*
 * Butter Knife binding that finds the recycler in the source view and loads the span count and one
 * pixel margin from resources into the playlist fragment; unbind clears just the recycler.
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

public class BasePlaylistsListFragment_ViewBinding implements Unbinder {
  private BasePlaylistsListFragment target;

  @UiThread
  public BasePlaylistsListFragment_ViewBinding(BasePlaylistsListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id, or if the view found is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.songs_list_recycler, "field 'mRecycler'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_album_decorator_margin);
    target.mSpanCount = res.getInteger(R.integer.span_grid_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlaylistsListFragment target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecycler = null;
  }
}
