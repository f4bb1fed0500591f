/*
 * Connects SearchAlbumHolder to its layout; ButterKnife.bind in the holder's constructor creates
 * this object. It finds the count label and the album grid, and sends clicks on both the count
 * label and the show-more button to onClickShowMore. It also reads the grid margin and span count
 * from resources. unbind undoes the view wiring and may run only once.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class SearchAlbumHolder_ViewBinding implements Unbinder {
  private SearchAlbumHolder target;

  private View view2131296497;

  private View view2131296509;

  @UiThread
  public SearchAlbumHolder_ViewBinding(final SearchAlbumHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The count label is both a stored field
    // and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.search_count_items, "field 'elementsCount' and method 'onClickShowMore'");
    target.elementsCount = Utils.castView(view, R.id.search_count_items, "field 'elementsCount'", TextView.class);
    view2131296497 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_album_items, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_show_more_btn, "method 'onClickShowMore'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into a whole number of pixels.
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_album_decorator_margin);
    target.mSpanCount = res.getInteger(R.integer.span_grid_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAlbumHolder target = this.target;
    // A second call to unbind throws. Removing the listeners stops the views from calling back
    // into a holder whose fields are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementsCount = null;
    target.mRecycler = null;

    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
