/*
 * Wraps the two network APIs used by this login. authByMsisdn asks for authorization without
 * passing any number from here, and getUserProfile fetches the profile for the session id that
 * auth returns. Both hand back the API's Observables unchanged, and the presenter chains them.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.models.auth.AuthInfo;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class PhoneDefinedModel extends BaseModel {

    protected AuthApi authApi;
    protected ProfileApi profileApi;

    public PhoneDefinedModel(AuthApi authApi, ProfileApi profileApi) {
        this.authApi = authApi;
        this.profileApi = profileApi;
    }

    public Observable<BaseAuthResponse<AuthInfo>> authByMsisdn() {
        return authApi.authByMsisdn();
    }

    public Observable<UserProfileResponse> getUserProfile(String sid) {
        return profileApi.getUserInfo(sid);
    }
}
