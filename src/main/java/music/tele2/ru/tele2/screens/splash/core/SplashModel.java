/*
 * Data layer for the splash screen: it adds two network calls on top of PhoneDefinedModel and
 * reuses that class's authApi and profileApi. It also keeps the Preferences it needs for the
 * session id.
 */
package music.tele2.ru.tele2.screens.splash.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.PhoneInfo;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class SplashModel extends PhoneDefinedModel {
    private Preferences preferences;

    public SplashModel(AuthApi authApi, ProfileApi profileApi, Preferences preferences) {
        super(authApi, profileApi);
        this.preferences = preferences;
    }

    Observable<BaseAuthResponse<PhoneInfo>> getPhoneNumber() {
        return authApi.getPhoneNumber();
    }

    /**
     * Reads the sid from Preferences at call time, so a value saved after construction is still
     * the one sent.
     */
    Observable<UserProfileResponse> getUserInfo() {
        return profileApi.getUserInfo(preferences.getSid());
    }
}
