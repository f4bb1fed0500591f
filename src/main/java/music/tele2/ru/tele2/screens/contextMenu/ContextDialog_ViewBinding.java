/*
 * Connects ContextDialog's annotated fields and its cancel button to views under a given root. The
 * constructor looks up each view by id, failing if it is missing or of the wrong type. It also
 * sets a debounced click listener that calls onCancel. unbind reverses this by nulling the fields
 * and removing the listener, and it may run only once.
 */
package music.tele2.ru.tele2.screens.contextMenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class ContextDialog_ViewBinding implements Unbinder {
  private ContextDialog target;

  private View view2131296303;

  @UiThread
  public ContextDialog_ViewBinding(final ContextDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTop = Utils.findRequiredViewAsType(source, R.id.text_title_top, "field 'mTitleTop'", FontedTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_holder, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", FontedTextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mSubtitle'", FontedTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_context, "field 'mRecycler'", RecyclerView.class);
    // The cancel button is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancel'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContextDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes a repeated call detectable.
    this.target = null;

    target.mTitleTop = null;
    target.mImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mRecycler = null;

    // Removing the listener stops a late click from calling onCancel on a dialog whose views are
    // gone.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
