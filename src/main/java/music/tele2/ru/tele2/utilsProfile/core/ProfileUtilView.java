/*
 * Callbacks through which the presenter reports a fetched cost or a failure.
 */
package music.tele2.ru.tele2.utilsProfile.core;

import music.tele2.ru.tele2.models.auth.Cost;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface ProfileUtilView extends BaseView {
    void onCostGet(Cost cost);

    void onCostError();
}
