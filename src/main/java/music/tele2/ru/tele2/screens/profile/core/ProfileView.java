/*
 * Lets the presenter push phone, status, disk usage and logout completion to the screen, with
 * progress and error calls from its parents.
 */
package music.tele2.ru.tele2.screens.profile.core;

import music.tele2.ru.tele2.utils.mvp.BaseErrorView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface ProfileView extends BaseErrorView, BaseProgressView {

    void setPhoneNumber(String number);

    void setSubscribedStatus(int paymentMethod);

    void setUsedDiskSpace(long space);

    void onLogOutCompleted();
}
