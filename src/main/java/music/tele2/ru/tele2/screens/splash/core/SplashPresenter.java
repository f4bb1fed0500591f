/*
 * Drives the splash screen by chaining connectivity checks and SplashModel calls into SplashView
 * callbacks. Each public entry point first checks the network and, when offline, shows a
 * no-network toast on the Android thread and stops. Otherwise it runs its request on the io
 * scheduler and delivers the result back on the Android thread. A phone lookup that reports an
 * active subscription goes down a login path instead of being shown. Every chain's Disposable is
 * added to the CompositeDisposable held by the base presenter, including the nested login chain.
 */
package music.tele2.ru.tele2.screens.splash.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.PhoneInfo;
import music.tele2.ru.tele2.models.auth.Subscription;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> {

    public SplashPresenter(RxSchedulers rxSchedulers, SplashModel model, SplashView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void sendPhoneRequest() {
        subscriptions.add(getPhoneNumber());
    }

    public void sendSubscriptionRequest() {
        subscriptions.add(getSubscriptionInfo());
    }

    /**
     * Each phone response is tested twice. doOnNext starts login for subscribed numbers, and the
     * following filter drops them, so onPhoneInfo only receives numbers that are not subscribed.
     * An error at any stage, including the network check, ends the chain with view.onError.
     */
    private Disposable getPhoneNumber() {
        return model.isNetworkAvailable()
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(aBoolean -> {
                    if (!aBoolean) {
                        view.noNetworkToast();
                    }
                })
                .filter(aBoolean -> aBoolean)
                .observeOn(rxSchedulers.io())
                .flatMap(aBoolean -> model.getPhoneNumber())
                .doOnNext(response -> {
                    if (isSubscribed(response)) {
                        startLogin();
                    }
                })
                .filter(response -> !isSubscribed(response))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> view.onPhoneInfo(response.getResponse()),
                        throwable -> view.onError());
    }

    private Disposable getSubscriptionInfo() {
        return model.isNetworkAvailable()
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(aBoolean -> {
                    if (!aBoolean) {
                        view.noNetworkToast();
                    }
                })
                .filter(aBoolean -> aBoolean)
                .observeOn(rxSchedulers.io())
                .flatMap(aBoolean -> model.getUserInfo())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(userProfileResponse -> {
                    // An unauthorized code only notifies the view and the chain keeps going. The
                    // user filter below still decides whether onUserInfo also fires for the same
                    // response.
                    if (UserProfileResponse.USER_UNAUTHORIZED.equals(userProfileResponse.getCode())) {
                        view.onUnAuthorized();
                    }
                })
                .filter(userProfileResponse -> userProfileResponse.getUser() != null)
                .map(UserProfileResponse::getUser)
                .subscribe(userProfile -> view.onUserInfo(userProfile), throwable -> view.onError());
    }

    private void startLogin() {
        Disposable request = sendLoginRequest();
        subscriptions.add(request);
    }

    /**
     * Authenticates first, then fetches the profile using the sid from the auth response. A null
     * auth response or a null user raises an error in the chain, and the error handler prints the
     * stack trace before calling onError.
     */
    private Disposable sendLoginRequest() {
        return model.authByMsisdn()
                .map(BaseAuthResponse::getResponse)
                .flatMap(authInfo -> model.getUserProfile(authInfo.getSid()))
                .map(UserProfileResponse::getUser)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(userProfile -> view.onAuthorized(userProfile),
                        throwable -> {
                            throwable.printStackTrace();
                            view.onError();
                        });
    }

    /**
     * A number counts as subscribed only when the phone info and its subscription are both present
     * and the status equals "subscr" ignoring case. So "SUBSCR" matches, while a null status
     * returns false.
     */
    private boolean isSubscribed(BaseAuthResponse<PhoneInfo> response) {
        PhoneInfo phoneInfo = response.getResponse();
        if (phoneInfo != null && phoneInfo.getSubscription() != null) {
            Subscription subscription = phoneInfo.getSubscription();
            String status = subscription.getStatus();
            if ("subscr".equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }
}
