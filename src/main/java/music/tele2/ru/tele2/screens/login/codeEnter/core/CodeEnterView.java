/*
 * Callbacks the code-entry presenter invokes: progress with a cancel listener, success with the
 * loaded profile, and the wrong-code and resend outcomes.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.core;

import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.utils.mvp.BaseErrorView;

public interface CodeEnterView extends BaseErrorView {

    void hideProgress();

    void requestCodeSuccess();

    void showProgress(AbstractActivity.OnCancelDialogListener onCancel);

    void successfullySubscribed(UserProfile subscribedResponse);

    void errorCode();
}
