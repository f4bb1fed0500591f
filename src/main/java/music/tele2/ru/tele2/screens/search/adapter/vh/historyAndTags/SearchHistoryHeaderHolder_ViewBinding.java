/*
 * Finds the header holder's text view by id in the item view and stores it on the holder. Unbind
 * clears that field and this binding's target, so a repeated unbind throws IllegalStateException.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class SearchHistoryHeaderHolder_ViewBinding implements Unbinder {
  private SearchHistoryHeaderHolder target;

  @UiThread
  public SearchHistoryHeaderHolder_ViewBinding(SearchHistoryHeaderHolder target, View source) {
    this.target = target;

    // Throws if text is missing or the view there is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
