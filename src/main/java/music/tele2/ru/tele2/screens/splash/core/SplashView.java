/*
 * Callbacks through which SplashPresenter reports profile, authorization and phone-lookup results.
 * The error and no-network callbacks come from BaseErrorView.
 */
package music.tele2.ru.tele2.screens.splash.core;

import music.tele2.ru.tele2.models.auth.PhoneInfo;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.utils.mvp.BaseErrorView;

public interface SplashView extends BaseErrorView {

    void onUserInfo(UserProfile userProfile);

    void onUnAuthorized();

    void onAuthorized(UserProfile userProfile);

    void onPhoneInfo(PhoneInfo response);
}
