/*
 * Drives the code-entry screen. Each public call starts one RxJava request, adds its Disposable to
 * the shared CompositeDisposable, and shows a progress dialog whose cancel callback disposes that
 * request and drops it from the set. sendCode runs a network check, then a code check, then a
 * profile fetch, and ends in successfullySubscribed. resendCode asks for a new code and ends in
 * requestCodeSuccess. Results and errors reach the view on the Android main-thread scheduler.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class CodeEnterPresenter extends BasePresenter<CodeEnterView, CodeEnterModel> {

    public CodeEnterPresenter(RxSchedulers rxSchedulers, CodeEnterModel model, CodeEnterView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    /**
     * Nothing is set up here; requests start only from sendCode or resendCode.
     */
    @Override
    public void onCreate() {

    }

    public void sendCode(final String phone, final String code) {
        // The request is already subscribed before the progress is shown, and the cancel lambda
        // captures this Disposable.
        Disposable sendCodeRequest = sendCodeRequest(phone, code);
        subscriptions.add(sendCodeRequest);
        if (view != null) {
            view.showProgress(() -> {
                if (!sendCodeRequest.isDisposed()) {
                    sendCodeRequest.dispose();
                }
                // In RxJava 2, delete removes the Disposable from the set without disposing it a
                // second time.
                subscriptions.delete(sendCodeRequest);
            });
        }
    }

    /**
     * Steps run in order: network check, code check, profile fetch. A false network flag or an
     * empty sid is reported in doOnNext, with the progress hidden, and then dropped by filter.
     */
    private Disposable sendCodeRequest(final String phone, final String code) {
        // Schedulers switch twice. The network flag is handled on the main thread because it
        // touches the view, then the chain moves back to io for both requests. The subscribeOn(io)
        // below sets where isNetworkAvailable itself subscribes.
        return model
                .isNetworkAvailable()
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(aBoolean -> {
                    if (!aBoolean) {
                        view.hideProgress();
                        view.noNetworkToast();
                    }
                })
                .filter(aBoolean -> aBoolean)
                .observeOn(rxSchedulers.io())
                .flatMap(aBoolean -> model.sendCode(phone, code))
                .map(BaseAuthResponse::getResponse)
                .doOnNext(authInfo -> {
                    // An empty sid counts as a wrong code: the view gets errorCode, and the next
                    // filter ends the chain before any profile request.
                    if (authInfo.isSidEmpty()) {
                        view.errorCode();
                    }
                })
                .filter(authInfo -> !authInfo.isSidEmpty())
                .flatMap(authInfo -> model.getUserProfile(authInfo.getSid()))
                .map(UserProfileResponse::getUser)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(userProfile -> {
                    // Reached only when the network was up, the sid was non-empty and the profile
                    // was loaded; the user from that profile response goes to the view.
                    view.hideProgress();
                    view.successfullySubscribed(userProfile);
                }, throwable -> {
                    // Any error from the code or profile requests lands here and ends the stream.
                    throwable.printStackTrace();
                    if (view != null) {
                        view.hideProgress();
                        view.onError();
                    }
                });
    }

    /**
     * Same pattern as sendCode: subscribe first, track the Disposable in subscriptions, and let
     * the progress dialog's cancel dispose it.
     */
    public void resendCode(String phoneNumber) {
        Disposable requestCodeRequest = requestCodeRequest(phoneNumber);
        subscriptions.add(requestCodeRequest);
        if (view != null) {
            view.showProgress(() -> {
                if (!requestCodeRequest.isDisposed()) {
                    requestCodeRequest.dispose();
                }
                subscriptions.delete(requestCodeRequest);
            });
        }
    }

    private Disposable requestCodeRequest(String phone) {
        return model.resendCode(phone)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(login -> {
                    // The Boolean payload is not inspected, so any successful response counts as
                    // the code having been resent.
                    if (view != null) {
                        view.hideProgress();
                        view.requestCodeSuccess();
                    }
                }, throwable -> {
                    // On failure the progress is hidden and an error is shown to the user.
                    throwable.printStackTrace();
                    if (view != null) {
                        view.hideProgress();
                        view.onError();
                    }
                });
    }
}
