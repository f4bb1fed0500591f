/*
 * Connects SearchTagHolder's icon and title to their layout views, and unbind nulls both fields. A
 * second unbind throws IllegalStateException because target is already null.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class SearchTagHolder_ViewBinding implements Unbinder {
  private SearchTagHolder target;

  @UiThread
  public SearchTagHolder_ViewBinding(SearchTagHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not the expected class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.tags_image, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tags_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
