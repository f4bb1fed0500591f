package music.tele2.ru.tele2.screens.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

/**
 * Binds the close button shared by the auth screens. Subclass bindings call this first and undo
 * it last.
 */
public class AbstractAuthFragment_ViewBinding implements Unbinder {
  private AbstractAuthFragment target;

  private View closeView;

  @UiThread
  public AbstractAuthFragment_ViewBinding(final AbstractAuthFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks close_auth, so every auth layout must have it.
    view = Utils.findRequiredView(source, R.id.close_auth, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
