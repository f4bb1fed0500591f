package music.tele2.ru.tele2.screens.login.phoneEnter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.maskedEditText.MaskedEditText;
import music.tele2.ru.tele2.screens.login.AbstractAuthFragment_ViewBinding;

/**
 * Looks up the fragment's three views by id in the inflated layout and writes them into its
 * fields, after the parent binding has done its own part. unbind nulls those fields before the
 * parent unbinds.
 */
public class AuthPhoneFragment_ViewBinding extends AbstractAuthFragment_ViewBinding {
  private AuthPhoneFragment target;

  @UiThread
  public AuthPhoneFragment_ViewBinding(AuthPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails straight away if the id is missing from the layout or the view has
    // the wrong type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_registration_phone, "field 'mEditText'", MaskedEditText.class);
    target.mViewLicense = Utils.findRequiredViewAsType(source, R.id.view_license, "field 'mViewLicense'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.view_root, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    AuthPhoneFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mViewLicense = null;
    target.mRootView = null;

    super.unbind();
  }
}
