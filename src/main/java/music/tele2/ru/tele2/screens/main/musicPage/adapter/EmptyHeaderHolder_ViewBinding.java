/*
 * Attaches the header holder's title view, found by id in the item view, and unbind detaches it.
 * Unbind drops its own target first, so a second call throws IllegalStateException instead of
 * clearing the field again.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.UnderlinedFontedTextView;

public class EmptyHeaderHolder_ViewBinding implements Unbinder {
  private EmptyHeaderHolder target;

  @UiThread
  public EmptyHeaderHolder_ViewBinding(EmptyHeaderHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks text_title or the view there is not an UnderlinedFontedTextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", UnderlinedFontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
