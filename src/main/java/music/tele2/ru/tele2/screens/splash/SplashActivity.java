/*
 * Launch screen that decides where the user goes next: straight to the main screen, to the auth
 * screen, or to a presenter request whose answer comes back through the SplashView callbacks.
 * onCreate injects the presenter and preferences, then runs enterIntoApp, which branches on the
 * stored user, the session id and the network state. Each callback either stores or clears the
 * current user and then opens a screen or reruns enterIntoApp. Error and offline states show a
 * snackbar whose action retries it.
 */
package music.tele2.ru.tele2.screens.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.auth.PhoneInfo;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.screens.login.CoreAuthActivity;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.splash.core.SplashPresenter;
import music.tele2.ru.tele2.screens.splash.core.SplashView;
import music.tele2.ru.tele2.screens.splash.dagger.DaggerSplashComponent;
import music.tele2.ru.tele2.screens.splash.dagger.SplashModule;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.network.Connectivity;
import music.tele2.ru.tele2.utils.network.NetworkUtils;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;

public class SplashActivity extends AppCompatActivity implements SplashView {


  private View rootView;
  @Inject
  SplashPresenter presenter;
  @Inject
  Preferences preferences;
  private Disposable authDelayDisposable;

  public static void start(Context context) {
    Intent starter = new Intent(context, SplashActivity.class);
    // NEW_TASK with CLEAR_TASK discards the existing task, so the splash becomes the only activity
    // in a fresh task.
    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When launched on top of an existing task, the splash just closes; it returns before
    // injection, so the presenter stays null here.
    if (!isTaskRoot()) {
      finish();
      return;
    }

    setContentView(R.layout.activity_splash);
    rootView = findViewById(R.id.view_root);

    // Injection must come first because enterIntoApp reads the injected preferences and presenter.
    initDagger();
    enterIntoApp();

    ProfileUtil.getInstance().sendCost();
    App.get().startDownloadService();
    App.get().startPlayerService();
  }

  private void enterIntoApp() {
    if (preferences.getCurrentUser() != null && !TextUtils.isEmpty(preferences.getSid())) {
      // With a stored session but no usable network, a subscribed user goes straight in; in every
      // other case, including offline with no subscription, the subscription request is still
      // sent.
      if (!Connectivity.isConnected() || NetworkUtils.isNeedToDisableRequests()) {
        if (preferences.getCurrentUser().isSubscribed()) {
          startMainActivity();
          return;
        }
      }
      presenter.sendSubscriptionRequest();
    } else {
      if (!Connectivity.isConnected()) {
        noNetworkToast();
      } else {
        if (Connectivity.isConnectedMobile()) {
          presenter.sendPhoneRequest();
        } else {
          // On a non-mobile connection, the auth screen opens after one second with no phone info;
          // the disposable is kept so that onDestroy can cancel it.
          authDelayDisposable = Single.just(true).delay(1, TimeUnit.SECONDS).subscribe(aBoolean -> startAuthActivity(null));
        }
      }
    }
  }

  private void initDagger() {
    DaggerSplashComponent.builder()
            .appComponent(App.getNetComponent())
            .splashModule(new SplashModule(this))
            .build()
            .inject(this);
  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    if (authDelayDisposable != null) {
      authDelayDisposable.dispose();
    }
    // The presenter is null when onCreate finished early, before injection.
    if (presenter != null) {
      presenter.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPhoneInfo(PhoneInfo phoneInfo) {
    startAuthActivity(phoneInfo);
  }

  @Override
  public void onUserInfo(UserProfile userProfile) {
    if (userProfile.isSubscribed()) {
      preferences.setCurrentUser(userProfile);
      startMainActivity();
    } else {
      // An unsubscribed profile is not kept; the user is cleared and the entry logic runs again.
      preferences.setCurrentUser(null);
      enterIntoApp();
    }
  }

  @Override
  public void onAuthorized(UserProfile userProfile) {
    preferences.setCurrentUser(userProfile);
    startMainActivity();
  }

  @Override
  public void onUnAuthorized() {
    preferences.setCurrentUser(null);
    enterIntoApp();
  }

  @Override
  public void onError() {
    SnackBarUtil.error(rootView, view -> enterIntoApp());
  }

  @Override
  public void noNetworkToast() {
    SnackBarUtil.noInternet(rootView, view -> enterIntoApp());
  }

  public void startMainActivity() {
    UserProfile userProfile = Preferences.getInstance().getCurrentUser();
    if (userProfile != null) {
      // Login stats are sent only when a user is stored; the main screen opens either way, and
      // this activity finishes.
      StatsSender.sendUserLoginSubscription("AlreadySubscribe", userProfile.getUserStatus());
    }
    CoreActivity.start(this);
    finish();
  }

  public void startAuthActivity(PhoneInfo phoneInfo) {
    CoreAuthActivity.start(this, phoneInfo);
    finish();
  }

}
