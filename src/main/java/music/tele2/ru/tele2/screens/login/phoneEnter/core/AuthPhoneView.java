/*
 * Callbacks the presenter uses to drive the phone-entry screen: progress, moving to code entry,
 * and error snackbars.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.core;

import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.utils.mvp.BaseErrorView;

public interface AuthPhoneView extends BaseErrorView
{
	void showProgress(AbstractActivity.OnCancelDialogListener listener);

	void hideProgress();

	void gotoNextPage();

	void numberNotCorrect();
}
