/*
 * Wires the connect button inside the fragment's view to connectClick with a debouncing listener.
 * unbind removes that listener and throws if called a second time.
 */
package music.tele2.ru.tele2.screens.login.authDescription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class AuthDescriptionFragment_ViewBinding implements Unbinder {
  private AuthDescriptionFragment target;

  private View connectClickView;

  @UiThread
  public AuthDescriptionFragment_ViewBinding(final AuthDescriptionFragment target, View source) {
    this.target = target;

    View view;
    // Only a click method is bound here; the view is kept in a field solely so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.connect_button_layout, "method 'connectClick'");
    connectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    connectClickView.setOnClickListener(null);
    connectClickView = null;
  }
}
