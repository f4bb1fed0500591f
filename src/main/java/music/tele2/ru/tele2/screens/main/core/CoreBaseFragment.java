package music.tele2.ru.tele2.screens.main.core;

import android.os.Bundle;
import android.support.annotation.Nullable;

import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.mvp.BaseFragment;

/**
 * Base of the screens shown in CoreActivity's container. Each screen reports itself to the
 * statistics once per creation under getStringName, and says whether the bottom navigation is
 * hidden while it is shown.
 */
public abstract class CoreBaseFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatsSender.sendSimpleUI(getStringName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof CoreActivity) {
            CoreActivity coreActivity = (CoreActivity) getActivity();
            if (isNeedToCloseMenu()) {
                coreActivity.closeNawMenu();
            } else {
                coreActivity.openNawMenu();
            }
        }
    }

    /**
     * True hides the bottom navigation while this screen is resumed; by default it is shown.
     */
    protected boolean isNeedToCloseMenu() {
        return false;
    }

    /**
     * Screen name sent to the statistics (one of ScreenName's values).
     */
    protected abstract String getStringName();
}
