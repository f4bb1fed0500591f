/*
 * Binds SearchFragment's view fields from an inflated layout and routes clear-button clicks to
 * clearEditSearch. unbind reverses this by nulling the fields and detaching the click listener,
 * and it may run only once.
 */
package music.tele2.ru.tele2.screens.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a second unbind is detected.
   */
  private SearchFragment target;

  /**
   * Kept so unbind can detach the listener from the clear button.
   */
  private View view2131296495;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // Throws if the view is missing, with a message naming both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'mClearButton' and method 'clearEditSearch'");
    target.mClearButton = Utils.castView(view, R.id.search_clear_button, "field 'mClearButton'", ImageView.class);
    view2131296495 = view;
    // Debouncing drops rapid repeated clicks before clearEditSearch is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditSearch();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mList'", RecyclerView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.search_progress_view, "field 'mProgressView'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.search_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mClearButton = null;
    target.mList = null;
    target.mProgressView = null;
    target.appBarLayout = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
