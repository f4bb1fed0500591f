/*
 * Wraps the sign-in and profile HTTP interfaces in Observables for the code-entry presenter and
 * adds no logic of its own. Each method passes its arguments to a single AuthApi or ProfileApi
 * call. The network check the presenter also calls on this object is inherited, not declared here.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.models.auth.AuthInfo;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class CodeEnterModel extends BaseModel {

    private AuthApi api;
    private ProfileApi profileApi;
    private Preferences preferences;

    public CodeEnterModel(AuthApi api, ProfileApi profileApi, Preferences preferences) {
        this.api = api;
        this.profileApi = profileApi;
        this.preferences = preferences;
    }

    /**
     * The response payload carries the sid, which the presenter checks for emptiness.
     */
    Observable<BaseAuthResponse<AuthInfo>> sendCode(String phoneNumber, String code) {
        return api.authByCode(phoneNumber, code);
    }

    Observable<BaseAuthResponse<Boolean>> resendCode(String phoneNumber) {
        return api.sendAuthPhone(phoneNumber);
    }

    /**
     * The sid comes from a successful sendCode response.
     */
    Observable<UserProfileResponse> getUserProfile(String sid) {
        return profileApi.getUserInfo(sid);
    }
}
