/*
 * Binds the fragment's three view fields and its two click handlers to views found in the inflated
 * layout, and undoes all of it in unbind. The constructor needs the inflated root as source, and
 * unbind may run only once.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class PhoneDefinedFragment_ViewBinding implements Unbinder {
  private PhoneDefinedFragment target;

  private View otherNumberBtn;
  private View loginButtonLayout;

  @UiThread
  public PhoneDefinedFragment_ViewBinding(final PhoneDefinedFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and names the field
    // or method in the message.
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.text_registration_phone, "field 'mPhoneText'", TextView.class);
    target.mViewLicense = Utils.findRequiredViewAsType(source, R.id.view_license, "field 'mViewLicense'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.view_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.other_number_btn, "method 'onOtherPhoneNumberClick'");
    otherNumberBtn = view;
    // The debouncing listener drops taps that arrive before the main thread has finished with the
    // previous one, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherPhoneNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button_layout, "method 'onNextClick'");
    loginButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneDefinedFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mViewLicense = null;
    target.mRootView = null;

    // Removing the listeners releases the anonymous classes that hold the fragment.
    otherNumberBtn.setOnClickListener(null);
    otherNumberBtn = null;
    loginButtonLayout.setOnClickListener(null);
    loginButtonLayout = null;
  }
}
