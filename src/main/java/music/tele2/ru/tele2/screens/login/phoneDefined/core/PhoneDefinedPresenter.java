/*
 * Runs the login chain for the fragment: it authorizes, takes the session id from the response,
 * fetches the user profile and delivers it on the Android thread. startLogin tracks each request
 * in the shared CompositeDisposable and shows progress whose cancel action disposes that request.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PhoneDefinedPresenter extends BasePresenter<PhoneDefinedView, PhoneDefinedModel> {

    public PhoneDefinedPresenter(RxSchedulers rxSchedulers, PhoneDefinedModel model, PhoneDefinedView view,
                                  CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {
    }

    public void startLogin() {
        // Each call, retries included, adds a new subscription, and nothing here cancels an
        // earlier one.
        Disposable mainSubscribe = sendLoginRequest();
        subscriptions.add(mainSubscribe);

        if (view != null) {
            view.showProgress(() -> {
                if (!mainSubscribe.isDisposed()) {
                    mainSubscribe.dispose();
                }
                // delete only removes the entry from the composite; disposing is done just above,
                // so a cancelled request does not linger in it.
                subscriptions.delete(mainSubscribe);
            });
        }
    }

    private Disposable sendLoginRequest() {
        return model.authByMsisdn()
                .map(BaseAuthResponse::getResponse)
                .flatMap(it -> model.getUserProfile(it.getSid()))
                .map(UserProfileResponse::getUser)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(it -> {
                            // Progress is hidden on both paths before the view is told the
                            // outcome.
                            view.hideProgress();
                            view.onAuthorized(it);
                        },
                        it -> {
                            view.hideProgress();
                            it.printStackTrace();
                            view.onError();
                        }
                );
    }
}
