/*
 * Connects the code-entry fragment's fields and click handlers to views in its inflated layout,
 * after the base binding has handled the parent class's views. The constructor looks up each view,
 * stores the clickable ones, and routes their clicks to resendCode and enterOtherPhone. unbind
 * reverses this in the opposite order and must be called at most once.
 */
package music.tele2.ru.tele2.screens.login.codeEnter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.maskedEditText.MaskedEditText;
import music.tele2.ru.tele2.screens.login.AbstractAuthFragment_ViewBinding;

public class CodeEnterFragment_ViewBinding extends AbstractAuthFragment_ViewBinding {
  private CodeEnterFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View resendCodeView;

  private View enterOtherPhoneView;

  @UiThread
  public CodeEnterFragment_ViewBinding(final CodeEnterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_registration_code, "field 'mEditText'", MaskedEditText.class);
    view = Utils.findRequiredView(source, R.id.resend_code, "field 'mButtonResend' and method 'resendCode'");
    target.mButtonResend = Utils.castView(view, R.id.resend_code, "field 'mButtonResend'", FontedTextView.class);
    resendCodeView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // does not send two resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.view_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.edit_new_number, "method 'enterOtherPhone'");
    enterOtherPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterOtherPhone();
      }
    });
  }

  @Override
  public void unbind() {
    CodeEnterFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mButtonResend = null;
    target.mRootView = null;

    // Removing the listeners stops the detached views from calling the fragment's methods.
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
    enterOtherPhoneView.setOnClickListener(null);
    enterOtherPhoneView = null;

    // The parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
