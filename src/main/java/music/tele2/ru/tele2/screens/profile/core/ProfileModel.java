/*
 * Gives the profile screen its data. It reads the current user and the Wi-Fi-only flag from
 * Preferences, refreshes the user from ProfileApi, measures the download folder and asks
 * SubscriptionApi to unsubscribe. The Rx methods return Observables that start no request or disk
 * scan until the presenter subscribes. updateUserStatus also writes the fetched user back into
 * Preferences.
 */
package music.tele2.ru.tele2.screens.profile.core;

import io.reactivex.Observable;

import java.io.File;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.Subscription;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.files.FileUtil;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class ProfileModel extends BaseModel {

    private Preferences preferences;
    private ProfileApi api;
    private SubscriptionApi subscriptionApi;

    public ProfileModel(Preferences preferences, ProfileApi api,
                        SubscriptionApi subscriptionApi) {
        this.preferences = preferences;
        this.api = api;
        this.subscriptionApi = subscriptionApi;
    }

    /**
     * Reads the stored user on every call, so it shows what updateUserStatus last saved, not a
     * fresh server value.
     */
    public String getPhoneNumber() {
        return preferences.getCurrentUser().getPhone();
    }

    public int getSubscribedStatus() {
        return preferences.getCurrentUser().getUserStatus();
    }

    public boolean isOnlyWifiMode() {
        return preferences.isOnlyWifi();
    }

    /**
     * The sid is read when this method is called, not at subscription. The two maps then unwrap
     * the response and choose which user to emit.
     */
    public Observable<UserProfile> updateUserStatus() {
        return api.getUserInfo(preferences.getCurrentUser().getSid())
                .map(UserProfileResponse::getUser)
                .map(userProfile -> {
                    // Status 3 keeps the locally stored user instead of the fetched one
                    if (userProfile.getUserStatus() != 3) {
                        preferences.setCurrentUser(userProfile);
                    } else {
                        // Emitting the stored user keeps the emitted value and Preferences in
                        // agreement in both branches.
                        userProfile = preferences.getCurrentUser();
                    }
                    return userProfile;
                });
    }

    public Observable<Long> getDownloadSize() {
        // Observable.fromCallable computes the folder size on subscription, not when this
        // method is called. So subscribeOn(io) downstream moves this work off the calling
        // thread.
        return Observable.fromCallable(() -> FileUtil.folderSize(new File(App.get().getDownloadDir())));
    }

    public void setOnlyWifiMode(boolean onlyWifiMode) {
        preferences.setOnlyWifi(onlyWifiMode);
    }

    /**
     * Takes the sid from preferences.getSid(), not from the current user as updateUserStatus does.
     */
    public Observable<BaseAuthResponse<Subscription>> unSubscribeUser() {
        return subscriptionApi.unsubcribeUser(preferences.getSid());
    }
}
