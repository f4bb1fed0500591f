/*
 * Full-screen dialog shown over a CoreActivity when the subscription has a problem; it lets the
 * user either subscribe or log out. Creating the view binds the widgets, injects the presenter
 * with this dialog as its view, fills in the message and pauses the host's user sync. A successful
 * subscription change restarts the sync and closes the dialog. Presenter errors show a snackbar
 * whose action calls subscribe again.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.dialogs.WhiteFullScreenDialog;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.splash.SplashActivity;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemPresenter;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemView;
import music.tele2.ru.tele2.screens.subcribtionProblem.dagger.DaggerSubscriptionProblemComponent;
import music.tele2.ru.tele2.screens.subcribtionProblem.dagger.SubscriptionProblemModule;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public class SubscriptionProblemFragment extends WhiteFullScreenDialog implements SubscriptionProblemView {

    @BindView(R.id.root_view) View mRootView;
    @BindView(R.id.progress_view) ProgressBar mProgressBar;
    @BindView(R.id.text_subscription_problem) FontedTextView mTextSubscription;
    /**
     * Fragment-manager tag used by start when showing the dialog.
     */
    public final static String TAG = SubscriptionProblemFragment.class.getName();

    @Inject SubscriptionProblemPresenter presenter;
    /**
     * Released in onDestroyView, where ButterKnife's unbind clears the bound view fields.
     */
    Unbinder unbinder;

    public static void start(CoreActivity coreActivity) {
        SubscriptionProblemFragment subscriptionProblemFragment = new SubscriptionProblemFragment();
        subscriptionProblemFragment.show(coreActivity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_subscription_problem, container, false);
        // Binding must come before initViews, because initViews writes to mTextSubscription.
        unbinder = ButterKnife.bind(this, root);
        initDagger();
        initViews();
        if (getActivity() != null && getActivity() instanceof CoreActivity) {
            ((CoreActivity) getActivity()).stopUserSync();
        }
        return root;
    }

    private void initDagger() {
        DaggerSubscriptionProblemComponent.builder()
                .appComponent(App.getNetComponent())
                .subscriptionProblemModule(new SubscriptionProblemModule(this))
                .build()
                .inject(this);
    }

    private void initViews() {
        // A nonzero per-day value is shown through the formatted string resource. Zero hides the
        // text entirely with GONE, so it takes no space.
        if (Preferences.getInstance().getPerDay() != 0) {
            mTextSubscription.setVisibility(View.VISIBLE);
            mTextSubscription.setText(getString(R.string.subscrption_problem_text, Preferences.getInstance().getPerDay()));
        } else {
            mTextSubscription.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.button_subscription_problem, R.id.image_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_subscription_problem:
                presenter.subscribe();
                StatsSender.sendUserSubscribeSubscription("InternalPopup");
                break;

            // The activity is captured once, so the same reference is used to start SplashActivity
            // and is then finished after the dialog is dismissed.
            case R.id.image_cancel:
                App.get().logout();
                Activity activity = getActivity();
                SplashActivity.start(activity);
                dismiss();
                activity.finish();
                break;
        }
    }

    @Override
    public void onError() {
        SnackBarUtil.error(mRootView, view -> presenter.subscribe());
    }

    @Override
    public void noNetworkToast() {
        SnackBarUtil.noInternet(mRootView, R.string.error_button_ok, view -> {
        });
    }

    @Override
    public void showProgress(AbstractActivity.OnCancelDialogListener onCancelDialogListener) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Posted to the bar's message queue. The null check covers the case where the view was
        // unbound before the runnable ran.
        mProgressBar.post(() -> {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSubscriptionChanged() {
        // Sync is restarted only when the host is a CoreActivity, matching the stop in
        // onCreateView, and this happens before the dialog closes.
        if (getActivity() != null && getActivity() instanceof CoreActivity) {
            ((CoreActivity) getActivity()).startUserSync();
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called in onDestroy rather than onDestroyView, so the presenter is notified only when
        // the fragment itself goes away, after the views are already unbound.
        presenter.onDestroy();
    }
}
