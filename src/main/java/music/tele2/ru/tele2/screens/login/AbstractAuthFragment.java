/*
 * Base for login steps that have one text field: it shows or hides the soft keyboard for that
 * field and closes the step on a close tap. Subclasses supply the field through getInputView,
 * which may return null. Each keyboard path checks it before use.
 */
package music.tele2.ru.tele2.screens.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.utils.mvp.BaseFragment;

public abstract class AbstractAuthFragment extends BaseFragment {

    /**
     * Focuses the field and asks for the keyboard with SHOW_IMPLICIT. It is run through
     * showKeyboard after a delay rather than called directly.
     */
    Runnable showKeyBoard = () -> {
        if (getInputView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            getInputView().requestFocus();
            imm.showSoftInput(getInputView(), InputMethodManager.SHOW_IMPLICIT);
        }
    };

    Runnable hideKeyBoard = () -> {
        if (getInputView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            getInputView().clearFocus();

            imm.hideSoftInputFromInputMethod(getInputView().getWindowToken(), InputMethodManager.SHOW_IMPLICIT);
            imm.hideSoftInputFromInputMethod(getInputView().getApplicationWindowToken(), 0);
            imm.hideSoftInputFromInputMethod(getInputView().getWindowToken(), 0);

            imm.hideSoftInputFromWindow(getInputView().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    };

    protected abstract EditText getInputView();

    public void showKeyboard() {
        if (getInputView() != null) {
            // Runs showKeyBoard on the main thread 300 ms later. The runnable checks the field
            // again, because it may be gone by then.
            getInputView().postDelayed(showKeyBoard, 300);
        }
    }

    public void hideKeyboard() {
        if (getInputView() != null) {
            // Posted without delay, so the hide runs after work already queued on the field's
            // thread.
            getInputView().post(hideKeyBoard);
        }
    }

    @OnClick(R.id.close_auth)
    public void close(){
        // Hands off to the activity's back handling. It is skipped when the fragment is detached
        // and getActivity returns null.
        if (getActivity() != null){
            getActivity().onBackPressed();
        }
    }
}
