/*
 * Callbacks the login presenter drives: progress and error handling from the base views, plus
 * delivery of the authorized profile.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.core;

import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.utils.mvp.BaseErrorView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface PhoneDefinedView extends BaseErrorView, BaseProgressView {

    void onAuthorized(UserProfile userProfile);
}
