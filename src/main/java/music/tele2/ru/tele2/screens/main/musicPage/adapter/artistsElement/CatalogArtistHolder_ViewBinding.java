/*
 * Binds the holder's ButterKnife fields: it finds the recycler in the item view and resolves the
 * decorator margin to pixels. unbind clears the view reference.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class CatalogArtistHolder_ViewBinding implements Unbinder {
  private CatalogArtistHolder target;

  @UiThread
  public CatalogArtistHolder_ViewBinding(CatalogArtistHolder target, View source) {
    this.target = target;

    // This throws if the item layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_artist_items, "field 'mRecycler'", RecyclerView.class);

    Context context = source.getContext();
    // The margin is a plain int, so unbind leaves it as it is.
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_artist_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogArtistHolder target = this.target;
    // A second unbind call fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
