/*
 * Binds CatalogAlbumHolder's fields from the item view: the constructor looks up the recycler and
 * reads two resource values. unbind drops the view reference so the holder stops holding it, and
 * it may succeed only once.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class CatalogAlbumHolder_ViewBinding implements Unbinder {
  private CatalogAlbumHolder target;

  @UiThread
  public CatalogAlbumHolder_ViewBinding(CatalogAlbumHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view with this id is missing or is not a RecyclerView,
    // naming the field in the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_album_items, "field 'mRecycler'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels.
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_album_decorator_margin);
    target.mSpanCount = res.getInteger(R.integer.span_grid_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogAlbumHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the two int fields keep their values.
    target.mRecycler = null;
  }
}
