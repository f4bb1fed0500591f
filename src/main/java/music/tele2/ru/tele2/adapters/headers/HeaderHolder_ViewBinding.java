/*
 * Connects HeaderHolder's title and count views to the row by id, failing with the field name if
 * either id is missing or has the wrong type. unbind nulls both fields and drops the holder so it
 * can be collected.
 */
package music.tele2.ru.tele2.adapters.headers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class HeaderHolder_ViewBinding implements Unbinder {
  private HeaderHolder target;

  @UiThread
  public HeaderHolder_ViewBinding(HeaderHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'mTitle'", FontedTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_header_count, "field 'mTextCount'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderHolder target = this.target;
    // The target reference is cleared on the first unbind, which makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTextCount = null;
  }
}
