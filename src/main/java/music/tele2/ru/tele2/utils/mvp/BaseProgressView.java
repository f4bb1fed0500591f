/*
 * View contract for showing a progress indicator with a cancel listener and for hiding it.
 */
package music.tele2.ru.tele2.utils.mvp;

import music.tele2.ru.tele2.screens.main.AbstractActivity;

public interface BaseProgressView extends BaseView
{
    void showProgress(AbstractActivity.OnCancelDialogListener cancelListener);
    void hideProgress();
}
