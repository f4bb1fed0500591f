/*
 * Binds a songs-list fragment's recycler view and a margin resource from the fragment's root view,
 * and clears the view reference again in unbind. Binding needs the inflated view, and unbind works
 * only once.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class BaseSongsListFragment_ViewBinding implements Unbinder {
  private BaseSongsListFragment target;

  @UiThread
  public BaseSongsListFragment_ViewBinding(BaseSongsListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no songs_list_recycler view or that view is not a RecyclerView, so
    // a broken layout fails at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.songs_list_recycler, "field 'mRecycler'", RecyclerView.class);
    Context context = source.getContext();
    // Read in whole pixels for the current screen density; unbind leaves it set because it holds
    // no view reference.
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_song_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSongsListFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
