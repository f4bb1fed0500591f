/*
 * Drives the profile screen. updateView shows the stored phone and status at once, then starts a
 * disk-size scan and a user refresh that update the view when they finish. logout checks the
 * network before unsubscribing. Work runs on io and view calls run on the Android thread, and
 * every Disposable goes into the shared composite, so one clear stops them all.
 */
package music.tele2.ru.tele2.screens.profile.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ProfilePresenter extends BasePresenter<ProfileView, ProfileModel> {

    public ProfilePresenter(RxSchedulers rxSchedulers, ProfileModel model,
                            ProfileView profileView, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, profileView, subscriptions);
    }

    /**
     * Stored values are shown first so the screen is filled before the network answers;
     * sendUpdateUserRequest later replaces them with the refreshed user.
     */
    public void updateView() {
        view.setPhoneNumber(model.getPhoneNumber());
        view.setSubscribedStatus(model.getSubscribedStatus());
        userStorageSize();
        updateUser();
    }

    public void setOnlyWifiMode(boolean isEnabled) {
        model.setOnlyWifiMode(isEnabled);
    }

    private void updateUser() {
        subscriptions.add(sendUpdateUserRequest());
    }

    private void userStorageSize() {
        subscriptions.add(getFileOfflineSize());
    }

    private Disposable getFileOfflineSize() {
        return model.getDownloadSize()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(aLong -> view.setUsedDiskSpace(aLong),
                        Throwable::printStackTrace);
    }

    /**
     * On error only the stack trace is printed, so the view keeps the stored values.
     */
    private Disposable sendUpdateUserRequest() {
        return model.updateUserStatus()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(user -> {
                    view.setPhoneNumber(user.getPhone());
                    view.setSubscribedStatus(user.getUserStatus());
                }, Throwable::printStackTrace);
    }

    /**
     * startLogout subscribes at once. The callback given to showProgress clears the composite,
     * which disposes the logout chain and any scan or refresh still running.
     */
    public void logout() {
        subscriptions.add(startLogout());
        view.showProgress(() -> subscriptions.clear());
    }

    /**
     * With no network the progress is hidden and the toast runs. The false value is dropped by
     * filter, so unSubscribeUser is never called.
     */
    private Disposable startLogout() {
        // subscribeOn(io) sets where isNetworkAvailable is subscribed. Each observeOn switches
        // threads for the steps after it: Android for the toast, io for the request, Android for
        // the result.
        return model.isNetworkAvailable()
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(aBoolean -> {
                    if (!aBoolean) {
                        view.hideProgress();
                        view.noNetworkToast();
                    }
                })
                .filter(aBoolean -> aBoolean)
                .observeOn(rxSchedulers.io())
                .flatMap(aBoolean -> model.unSubscribeUser())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(jsonObject -> {
                    // The response body is not inspected; any success ends the session through App
                    // before the view is told.
                    App.get().logout();
                    view.hideProgress();
                    view.onLogOutCompleted();
                }, throwable -> {
                    throwable.printStackTrace();
                    view.hideProgress();
                    view.onError();
                });
    }
}
