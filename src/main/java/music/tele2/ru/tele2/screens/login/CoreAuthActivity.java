/*
 * Hosts the login flow. start packs an optional PhoneInfo into the intent as JSON, and onCreate
 * reads it back and picks the first screen. When the info reports a header, the flow opens
 * PhoneDefinedFragment with that number; otherwise it opens AuthDescriptionFragment.
 */
package music.tele2.ru.tele2.screens.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.auth.PhoneInfo;
import music.tele2.ru.tele2.screens.login.authDescription.AuthDescriptionFragment;
import music.tele2.ru.tele2.screens.login.phoneDefined.PhoneDefinedFragment;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;

public class CoreAuthActivity extends AbstractActivity {

    public static final String KEY_PHONE = "PHONE_INFO";

    private PhoneInfo phoneInfo;

    public static void start(Context context, PhoneInfo phoneInfo) {
        Intent intent = new Intent(context, CoreAuthActivity.class);
        // A null phoneInfo leaves the extra out, and getArgs then keeps phoneInfo null.
        if (phoneInfo != null) {
            String phoneInfoString = new Gson().toJson(phoneInfo);
            intent.putExtra(CoreAuthActivity.KEY_PHONE, phoneInfoString);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_auth);
        ButterKnife.bind(this);

        // Must run before openFirstFragment, which reads phoneInfo.
        getArgs();

        mProgressView.setVisibility(View.GONE);
        // Tapping the overlay, or any back stack change, hides the progress view, so going back
        // between steps clears it.
        mProgressView.setOnClickListener(view -> hideProgress());

        getSupportFragmentManager().addOnBackStackChangedListener(this::hideProgress);
        // The first screen is added only on a fresh launch; on recreation the fragment manager
        // restores the screens that were shown.
        if (savedInstanceState == null) {
            openFirstFragment();
        }

        ProfileUtil.getInstance().sendCostIfNeedIt();
    }

    private void openFirstFragment() {
        if (phoneInfo != null && phoneInfo.getHasHeader()) {
            PhoneDefinedFragment.startFirst(this, phoneInfo.getPhoneNum());
        } else {
            AuthDescriptionFragment.startFirst(this);
        }
    }

    public void getArgs() {
        if (getIntent() != null) {
            String phoneInfoString = getIntent().getStringExtra(KEY_PHONE);
            // A missing or empty extra means no phone info; a non-empty string is decoded with
            // Gson into PhoneInfo.
            if (!TextUtils.isEmpty(phoneInfoString)) {
                phoneInfo = new Gson().fromJson(phoneInfoString, PhoneInfo.class);
            }
        }
    }
}
