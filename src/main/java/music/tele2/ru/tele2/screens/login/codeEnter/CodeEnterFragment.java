/*
 * Drives the screen where the user enters the four-character SMS code for a phone number passed in
 * the fragment arguments. Input reaches the presenter in one of two ways: a text watcher that is
 * active only between onResume and onPause, or the keyboard Done action. The presenter answers
 * through the CodeEnterView callbacks, which show progress, confirm a resent code, report errors
 * with a retry action, or store the profile and open the main activity. The presenter must be
 * injected before onCreateView, which starts it, and it is stopped in onDestroyView.
 */
package music.tele2.ru.tele2.screens.login.codeEnter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.maskedEditText.MaskedEditText;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.screens.login.AbstractAuthFragment;
import music.tele2.ru.tele2.screens.login.CoreAuthActivity;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterPresenter;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterView;
import music.tele2.ru.tele2.screens.login.codeEnter.dagger.CodeEnterModule;
import music.tele2.ru.tele2.screens.login.codeEnter.dagger.DaggerCodeEnterComponent;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public class CodeEnterFragment extends AbstractAuthFragment implements CodeEnterView {

    /**
     * Fragment tag used by both start methods when adding or replacing, so the fragment can be
     * found again by tag.
     */
    public static final String TAG = CodeEnterFragment.class.getName();

    public static final String KEY_PHONE = "phone";

    /**
     * Read from the arguments in getArgs; sent with every code request and with every resend
     * request.
     */
    private String mPhoneNumber;

    @BindView(R.id.edit_registration_code)
    MaskedEditText mEditText;

    @BindView(R.id.resend_code)
    FontedTextView mButtonResend;

    @BindView(R.id.view_root)
    View mRootView;

    @Inject
    CodeEnterPresenter presenter;

    @Inject
    Preferences preferences;

    /**
     * A code is sent as soon as the raw text reaches exactly this many characters, e.g. the fourth
     * digit typed.
     */
    private static final int CODE_LENGTH = 4;

    /**
     * Last code sent, kept so the retry actions in onError and noNetworkToast resend the same
     * value.
     */
    private String mCode;

    /**
     * Adds the fragment without animation or back stack, so nothing is left to pop back to; allows
     * state loss so the commit does not throw if the activity has already saved its state.
     */
    public static void startFirst(AppCompatActivity activity, String phoneNumber) {
        CodeEnterFragment f = new CodeEnterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phoneNumber);
        f.setArguments(bundle);
        final FragmentTransaction fragmentManager = activity.getSupportFragmentManager().beginTransaction();
        fragmentManager.add(R.id.activity_core_main_content, f, TAG);
        fragmentManager.commitAllowingStateLoss();
    }

    /**
     * Replaces the current content with slide animations and pushes the transaction on the back
     * stack, so popping it (as enterOtherPhone does) brings back the previous screen.
     */
    public static void start(AppCompatActivity activity, String phoneNumber) {

        CodeEnterFragment f = new CodeEnterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phoneNumber);
        f.setArguments(bundle);
        final FragmentTransaction fragmentManager = activity.getSupportFragmentManager().beginTransaction();
        fragmentManager.setCustomAnimations(R.anim.slide_from_right, R.anim.exit_to_left, R.anim.slide_from_left, R.anim.exit_to_right);
        fragmentManager.replace(R.id.activity_core_main_content, f, TAG);
        fragmentManager.addToBackStack(null);
        fragmentManager.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatsSender.sendSimpleUI("Log In Window_Enter Password");
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view first; the presenter starts only afterwards, so its
        // callbacks can use the bound views.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        presenter.onCreate();
        return root;
    }

    @Override
    protected void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPhoneNumber = bundle.getString(KEY_PHONE);
        }
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_auth_sms_code;
    }

    @Override
    protected void initViews() {
        // setKeepHint(true) stays on the mask's hint while the field is empty.
        mEditText.setKeepHint(true);
        mEditText.setOnEditorActionListener(keyboardListener);
        showKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so codes typed while the fragment is paused are not
        // sent automatically.
        mEditText.setTextWatcher(textWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEditText.removeTextWatcher(textWatcher);
    }

    @Override
    public void showProgress(AbstractActivity.OnCancelDialogListener onCancelDialogListener) {
        ((CoreAuthActivity) getActivity()).showProgress(onCancelDialogListener);
    }

    @Override
    public void hideProgress() {
        ((CoreAuthActivity) getActivity()).hideProgress();
    }

    @Override
    public void requestCodeSuccess() {
        // The OK action is empty; the button only dismisses the message.
        SnackBarUtil.simpleMessageWithOk(mRootView, R.string.code_successfully_sended, view -> {
        });
    }

    @OnClick(R.id.resend_code)
    public void resendCode() {
        StatsSender.sendSimpleSubscription("UserAskedCode");
        presenter.resendCode(mPhoneNumber);
    }

    @OnClick(R.id.edit_new_number)
    public void enterOtherPhone() {
        if (getActivity() != null) {
            StatsSender.sendUserChangedPhoneSubscription("CodeEntering");
            // Looks up the phone-entry fragment by tag, clears its input, then pops this fragment
            // off the back stack to return to it.
            AuthPhoneFragment fa = (AuthPhoneFragment) getActivity()
                    .getSupportFragmentManager().findFragmentByTag(AuthPhoneFragment.TAG);
            fa.clear();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onDaggerInit() {
        // Builds the component from the app-wide network component plus a module holding this
        // view, then fills the @Inject fields.
        DaggerCodeEnterComponent.builder()
                .appComponent(App.getNetComponent())
                .codeEnterModule(new CodeEnterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void successfullySubscribed(UserProfile userProfile) {
        // Stores the profile before the activity check, so it is saved even if the fragment has
        // already detached.
        preferences.setCurrentUser(userProfile);
        if (getActivity() != null) {
            StatsSender.sendUserLoginSubscription("CodeNumberFlow", userProfile.getUserStatus());
            CoreActivity.start(getActivity());
            // Finishes the auth activity so Back from the main screen does not return to login.
            getActivity().finish();
        }
    }

    @Override
    public void errorCode() {
        if (getActivity() != null) {
            // Posts to the UI thread, so the progress and snackbar are updated on the main thread
            // whichever thread calls this.
            getActivity().runOnUiThread(() -> {
                hideProgress();
                SnackBarUtil.errorCodeNotCorrect(mRootView, view -> {
                    // The field can be null if the view was unbound before the snackbar action is
                    // tapped.
                    if (mEditText != null) {
                        mEditText.setText("");
                    }
                });
            });
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No-op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the raw text, not the CharSequence passed in, so the length checked is the one
            // from getRawText.
            String code = mEditText.getRawText();
            if (code.length() == CODE_LENGTH) {
                sendCode(code);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No-op
        }
    };

    /**
     * Returning false after sending lets the default Done handling run; returning true consumes
     * the action when fewer than four characters are entered, so nothing else happens.
     */
    private TextView.OnEditorActionListener keyboardListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
            if (keyCode == EditorInfo.IME_ACTION_DONE) {
                if (mEditText.getRawText().length() == CODE_LENGTH) {
                    sendCode(mEditText.getRawText());
                    return false;
                }
            }
            return true;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    /**
     * Hides the keyboard, stores the code for later retries, sends it with the phone number, then
     * records two statistics events.
     */
    private void sendCode(String code) {
        hideKeyboard();
        mCode = code;
        presenter.sendCode(mPhoneNumber, code);
        StatsSender.sendSimpleSubscription("UserEnteredCode");
        StatsSender.sendUserSubscribeSubscription("CodeNumberFlow");
    }

    @Override
    protected EditText getInputView() {
        return mEditText;
    }

    @Override
    public void onError() {
        // The retry resends mPhoneNumber with the stored mCode, without re-reading the field.
        SnackBarUtil.error(mRootView, view -> presenter.sendCode(mPhoneNumber, mCode));
    }

    @Override
    public void noNetworkToast() {
        SnackBarUtil.noInternet(mRootView, view -> presenter.sendCode(mPhoneNumber, mCode));
    }

}
