/*
 * Butter Knife binding for CatalogPlaylistHolder. The constructor finds the RecyclerView and reads
 * the margin dimension in pixels from the item view's resources, and unbind drops the view
 * reference.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class CatalogPlaylistHolder_ViewBinding implements Unbinder {
  private CatalogPlaylistHolder target;

  @UiThread
  public CatalogPlaylistHolder_ViewBinding(CatalogPlaylistHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_playlists_items, "field 'mRecycler'", RecyclerView.class);
    Context context = source.getContext();
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_album_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogPlaylistHolder target = this.target;
    // A second unbind throws. Only mRecycler is nulled, because the int margin holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
