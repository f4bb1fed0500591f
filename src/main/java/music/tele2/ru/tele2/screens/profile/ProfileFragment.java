/*
 * Shows the profile screen: the phone number, a subscription description, the size of offline
 * downloads and an only-Wi-Fi switch, plus actions for help, logout and clearing downloads. The
 * injected presenter fills the screen through the ProfileView callbacks, starting with updateView
 * once the view exists, and it receives the user's switch and logout choices. The switch is first
 * set from Preferences with its listener detached, so only user toggles reach setNetworkMode,
 * which forwards to the presenter and records a statistic. The byte count from the last
 * setUsedDiskSpace call is kept, so clearing is skipped when it is zero and the cleared amount is
 * reported when it is not.
 */
package music.tele2.ru.tele2.screens.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedEditText;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.screens.profile.core.ProfilePresenter;
import music.tele2.ru.tele2.screens.profile.core.ProfileView;
import music.tele2.ru.tele2.screens.profile.dagger.DaggerProfileComponent;
import music.tele2.ru.tele2.screens.profile.dagger.ProfileModule;
import music.tele2.ru.tele2.screens.splash.SplashActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.browser.BrowserOpener;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public class ProfileFragment extends CoreBaseFragment implements ProfileView {

    /**
     * Tag under which start adds the fragment, so it can later be found by tag.
     */
    public static final String TAG = ProfileFragment.class.getName();

    @BindView(R.id.root_view)
    View mRootView;

    @BindView(R.id.profile_download_dir_size)
    FontedTextView downloadDirSize;

    @BindView(R.id.profile_phone_edit)
    FontedEditText phoneEdit;

    @BindView(R.id.profile_sub_desc1)
    FontedTextView description1;

    @BindView(R.id.profile_sub_desc2)
    FontedTextView description2;

    @BindView(R.id.profile_only_wifi_switch)
    Switch onlyWifiSwitch;

    @Inject
    ProfilePresenter presenter;

    @Inject
    Preferences preferences;

    /**
     * Last value passed to setUsedDiskSpace; clickClear reads it to decide whether to offer
     * clearing and how much to report.
     */
    private long mOfflineBytes;

    /**
     * Replaces whatever is in frame_container_core; commit only schedules the transaction, so the
     * view does not exist yet when this returns.
     */
    public void start(CoreActivity coreActivity) {
        FragmentManager fragmentManager = coreActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.frame_container_core, this, TAG);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The presenter must already be injected here; it is asked to push its data only after the
        // base class has returned the view.
        presenter.updateView();
        return view;
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initViews() {
        // The phone number is display-only, so the field cannot take focus or be edited by touch.
        phoneEdit.setFocusableInTouchMode(false);
        phoneEdit.setFocusable(false);

        // Detached so that setChecked with the stored value does not fire setNetworkMode, which
        // would write the same value back and send a statistic.
        onlyWifiSwitch.setOnCheckedChangeListener(null);
        setOnlyWifiMode(preferences.isOnlyWifi());
        onlyWifiSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> setNetworkMode(isChecked));
    }

    @Override
    protected void onDaggerInit() {
        DaggerProfileComponent.builder().appComponent(App.getNetComponent())
                .profileModule(new ProfileModule(this)).build().inject(this);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // A null or empty number leaves the field's current text in place.
        if (!TextUtils.isEmpty(phoneNumber))
            phoneEdit.setText(phoneNumber);
    }

    @Override
    public void setSubscribedStatus(int status) {
        // Any status other than 1 or 2 leaves both descriptions unchanged.
        switch (status) {
            case 1:
                description1.setText(R.string.profile_sub_desc1);
                // A per-day price of zero hides the second line; otherwise, for example,
                // getPerDay() of 5 is formatted into profile_sub_desc2 and shown.
                if (preferences.getPerDay() != 0) {
                    description2.setVisibility(View.VISIBLE);
                    String costInfo = getString(R.string.profile_sub_desc2);
                    costInfo = String.format(costInfo, preferences.getPerDay());
                    description2.setText(costInfo);
                } else {
                    description2.setVisibility(View.GONE);
                }
                break;
            case 2:
                // The day count of the current user goes into the first line, and the second line
                // uses profile_not_sub_desc2 under the same zero rule.
                description1.setText(getString(R.string.profile_trial_sub_desc, preferences.getCurrentUser().getTnbDayCount()));
                if (preferences.getPerDay() != 0) {
                    description2.setVisibility(View.VISIBLE);
                    String costInfo = getString(R.string.profile_not_sub_desc2);
                    costInfo = String.format(costInfo, preferences.getPerDay());
                    description2.setText(costInfo);
                } else {
                    description2.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setOnlyWifiMode(boolean isEnabled) {
        onlyWifiSwitch.setChecked(isEnabled);
    }

    @Override
    public void setUsedDiskSpace(long mBytes) {
        // Stored so clickClear can skip the dialog at zero and report the amount it cleared.
        mOfflineBytes = mBytes;
        String folderSize = String.format(getResources().getString(R.string.profile_folder_size), mBytes);
        downloadDirSize.setText(folderSize);
    }

    @Override
    public void onError() {
        // Не понадобилось в этом вью
    }

    @Override
    public void onLogOutCompleted() {
        StatsSender.sendSimpleLogic("Quit");
        // Finishing the host activity after starting the splash screen keeps Back from returning
        // to the profile.
        SplashActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void noNetworkToast() {
        // The snackbar action does nothing beyond the click itself.
        SnackBarUtil.noInternet(mRootView, R.string.error_button_ok, view -> {
        });
    }

    @OnClick(R.id.profile_only_wifi_label)
    public void onClickOnlyWifiMode() {
        // A tap on the label flips the switch: an unchecked switch gives true here.
        boolean isChecked = !onlyWifiSwitch.isChecked();
        // The listener is removed so the programmatic change does not call setNetworkMode, because
        // the explicit call below would then make it run twice.
        onlyWifiSwitch.setOnCheckedChangeListener(null);
        onlyWifiSwitch.setChecked(isChecked);
        onlyWifiSwitch.setOnCheckedChangeListener((compoundButton, checked) -> setNetworkMode(checked));
        setNetworkMode(isChecked);
    }

    public void setNetworkMode(boolean isChecked) {
        presenter.setOnlyWifiMode(isChecked);
        StatsSender.sendOnlyCellularLogic("OnlyCellularMode", isChecked);
    }

    @OnClick(R.id.profile_logout_label)
    public void onClickLogout() {
        presenter.logout();
    }

    @OnClick(R.id.profile_help_label)
    public void clickFaq() {
        BrowserOpener.openFaq(getActivity());
        StatsSender.sendSimpleLogic("OpenHelp");
    }


    @OnClick({R.id.profile_delete_downloads_label, R.id.profile_download_dir_size})
    public void clickClear() {
        // With nothing stored, no dialog is shown.
        if (mOfflineBytes != 0) {
            // Not cancelable, so Back or a touch outside cannot close it; only the two buttons
            // can.
            AlertDialog.Builder build = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage(R.string.profile_delete_text)
                    .setPositiveButton(R.string.profile_delete_yes,
                            (dialogInterface, i) -> {
                                DownloadService.getInstance().removeDownload();
                                // The statistic is sent before the reset so it carries the cleared
                                // byte count, not zero.
                                StatsSender.sendFlushDownloadsLogic(mOfflineBytes);
                                // Zero updates the label and makes later taps skip the dialog.
                                setUsedDiskSpace(0);
                                dialogInterface.dismiss();
                            })
                    .setNegativeButton(R.string.profile_delete_no,
                            (dialogInterface, i) -> dialogInterface.dismiss());
            build.create().show();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the base class tears down the view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected String getStringName() {
        return "Profile";
    }
}
