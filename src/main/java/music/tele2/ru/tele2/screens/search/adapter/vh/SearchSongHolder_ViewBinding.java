/*
 * Wires a SearchSongHolder to its item layout. The constructor looks up the count label and the
 * song RecyclerView, gives both the count label and the show-more button click listeners that call
 * onClickShowMore, and reads two decorator margins from dimension resources. unbind clears the
 * view fields and listeners, and it may run only once.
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

public class SearchSongHolder_ViewBinding implements Unbinder {
  private SearchSongHolder target;

  /**
   * Kept so unbind can remove the count label's click listener.
   */
  private View view2131296497;

  /**
   * Kept so unbind can remove the show-more button's click listener.
   */
  private View view2131296509;

  @UiThread
  public SearchSongHolder_ViewBinding(final SearchSongHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.search_count_items, "field 'elementsCount' and method 'onClickShowMore'");
    target.elementsCount = Utils.castView(view, R.id.search_count_items, "field 'elementsCount'", TextView.class);
    view2131296497 = view;
    // The listener is debounced, so a fast double tap calls onClickShowMore once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_song_items, "field 'mRecycler'", RecyclerView.class);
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
    // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
    // screen density.
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_song_decorator_margin);
    target.mDecoratorTopMargin = res.getDimensionPixelSize(R.dimen.music_song_decorator_top_margin);

  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongHolder target = this.target;
    // Nulling target right after this check makes any second unbind throw.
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
