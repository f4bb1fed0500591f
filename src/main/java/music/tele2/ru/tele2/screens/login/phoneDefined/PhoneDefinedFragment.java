/*
 * Shows the phone number passed in as an argument, formatted for display, and lets the user either
 * log in with it or switch to entering another number. Tapping next starts login through the
 * injected presenter, but only when Connectivity reports a mobile connection. The presenter
 * answers through onAuthorized, onError or noNetworkToast, and the last two offer a retry that
 * restarts login. The license text gets a clickable, colored range that opens the user agreement.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedPresenter;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedView;
import music.tele2.ru.tele2.screens.login.phoneDefined.dagger.DaggerPhoneDefinedComponent;
import music.tele2.ru.tele2.screens.login.phoneDefined.dagger.PhoneDefinedModule;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.browser.BrowserOpener;
import music.tele2.ru.tele2.utils.mvp.BaseFragment;
import music.tele2.ru.tele2.utils.network.Connectivity;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public class PhoneDefinedFragment extends BaseFragment implements PhoneDefinedView {

    /**
     * Argument key under which startFirst stores the number and getArgs reads it back.
     */
    public static final String KEY_PHONE = "phone";

    public static final String TAG = PhoneDefinedFragment.class.getName();

    @Inject
    PhoneDefinedPresenter presenter;

    @BindView(R.id.text_registration_phone)
    TextView mPhoneText;

    @BindView(R.id.view_license)
    TextView mViewLicense;

    @BindView(R.id.view_root)
    View mRootView;

    String mPhoneNumber;


    /**
     * Adds the fragment over the main content container rather than replacing it, and pushes it on
     * the back stack so Back returns to the screen beneath; msisdn needs at least eleven
     * characters for formatPhone.
     */
    public static void startFirst(AppCompatActivity coreActivity, String msisdn) {
        PhoneDefinedFragment albumFragment = new PhoneDefinedFragment();
        Bundle bundle = new Bundle();

        bundle.putString(KEY_PHONE, msisdn);
        albumFragment.setArguments(bundle);

        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_core_main_content, albumFragment, TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatsSender.sendSimpleUI("Log In Window_Actual Number");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        presenter.onCreate();

        return view;
    }

    @Override
    protected void getArgs() {
        Bundle bundle = getArguments();
        // Without arguments mPhoneNumber stays null, and formatPhone then throws
        // NullPointerException.
        if(bundle != null) {
            mPhoneNumber = bundle.getString(KEY_PHONE);
        }
    }

    @OnClick(R.id.other_number_btn)
    void onOtherPhoneNumberClick() {
        StatsSender.sendUserChangedPhoneSubscription("ViaCellular");

        AuthPhoneFragment.start((AppCompatActivity) getActivity());

    }

    @OnClick(R.id.login_button_layout)
    void onNextClick() {
        // When no mobile connection is reported, no request is sent and a dismissable error dialog
        // is shown instead.
        if (Connectivity.isConnectedMobile()) {
            presenter.startLogin();

            StatsSender.sendUserSubscribeSubscription("ViaCellularFlow");
        } else {
            showNotMobileNetwork();
        }
    }

    private void showNotMobileNetwork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error)
                .setMessage(R.string.error_not_mobile_network)
                .setCancelable(true)
                .setPositiveButton(R.string.error_button_ok, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    protected void onDaggerInit() {
        DaggerPhoneDefinedComponent.builder()
                .appComponent(App.getNetComponent())
                .phoneDefinedModule(new PhoneDefinedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_auth_phone_defined;
    }

    @Override
    protected void initViews() {
        mPhoneText.setText(formatPhone());

        SpannableString ss = new SpannableString(getString(R.string.registration_phone_hint_2));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                StatsSender.sendOpenUserTermsLogic("ViaCellular");
                BrowserOpener.openUserAgreement(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the link color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        // Both spans use fixed character offsets 47 to 74 of the string resource, so any edit or
        // translation of that text must keep it at least 74 characters long with the link words at
        // those offsets, or setSpan throws.
        ss.setSpan(clickableSpan, 47, 74, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.azure)), 47, 74,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mViewLicense.setText(ss);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        mViewLicense.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Copies the number's characters into the mask one per X, with a space in each gap:
     * "79001234567" becomes "+7 900 123 45 67". It reads exactly the first eleven characters, so a
     * shorter number throws StringIndexOutOfBoundsException and extra characters are dropped.
     */
    private String formatPhone() {
        final String mask = "X XXX XXX XX XX";
        final StringBuilder out = new StringBuilder();
        for (int i = 0, j = 0; i < mask.length(); i++) {
            out.append(mask.charAt(i) == 'X' ? mPhoneNumber.charAt(j++) : ' ');
        }
        return "+"+out.toString();
    }

    @Override
    public void onAuthorized(UserProfile userProfile) {
        StatsSender.sendUserLoginSubscription("ViaCellularFlow", userProfile.getUserStatus());

        // Saves the profile as the current user, then opens the main activity and finishes the
        // host activity if the fragment is still attached.
        Preferences.getInstance().setCurrentUser(userProfile);

        CoreActivity.start(getActivity());

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onError() {
        // Both retry actions call startLogin again, which subscribes a fresh request and shows
        // progress anew.
        SnackBarUtil.error(mRootView, view -> presenter.startLogin());
    }

    @Override
    public void noNetworkToast() {
        SnackBarUtil.noInternet(mRootView, view -> presenter.startLogin());
    }
}
