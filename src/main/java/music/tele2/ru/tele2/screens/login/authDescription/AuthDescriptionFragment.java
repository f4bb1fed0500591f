/*
 * Shows the login description screen and moves to AuthPhoneFragment when the connect button is
 * tapped. startFirst adds it as the first screen without a back stack entry. start replaces the
 * current screen and records the change, so back returns to the previous screen.
 */
package music.tele2.ru.tele2.screens.login.authDescription;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.OnClick;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;
import music.tele2.ru.tele2.utils.mvp.BaseFragment;

public class AuthDescriptionFragment  extends BaseFragment  {

    public static final String TAG = AuthDescriptionFragment.class.getName();

    public static void startFirst(AppCompatActivity coreActivity) {
        AuthDescriptionFragment albumFragment = new AuthDescriptionFragment();
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_core_main_content, albumFragment, TAG);
        // commitAllowingStateLoss lets this run even after state was saved, at the cost of losing
        // the transaction if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void start(AppCompatActivity coreActivity) {
        AuthDescriptionFragment albumFragment = new AuthDescriptionFragment();
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_core_main_content, albumFragment, TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_auth_phone_description;
    }

    @Override
    protected void initViews() {
    }

    @OnClick(R.id.connect_button_layout)
    void connectClick(){
        // The host is cast to AppCompatActivity, which CoreAuthActivity is, since it passes itself
        // to startFirst.
        AuthPhoneFragment.start((AppCompatActivity)getActivity());
    }
}
