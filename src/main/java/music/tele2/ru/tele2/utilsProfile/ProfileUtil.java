/*
 * Fetches the subscription cost through the presenter and stores it in preferences, as one shared
 * instance that also acts as the presenter's view. The constructor runs injection and hands this
 * object to the module, so request results come back to onCostGet or onCostError. Both callbacks
 * release the request through unSubscribeCost once the outcome arrives.
 */
package music.tele2.ru.tele2.utilsProfile;

import javax.inject.Inject;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.auth.Cost;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilPresenter;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilView;
import music.tele2.ru.tele2.utilsProfile.dagger.DaggerProfileUtilComponent;
import music.tele2.ru.tele2.utilsProfile.dagger.ProfileUtilModule;

public class ProfileUtil implements ProfileUtilView {
    @Inject
    ProfileUtilPresenter presenter;
    @Inject
    Preferences preferences;

    private static ProfileUtil instance = null;

    /**
     * The instance is created on the first call and reused after that, so injection runs only
     * once.
     */
    public static ProfileUtil getInstance() {
        if (instance == null) {
            instance = new ProfileUtil();
        }
        return instance;
    }

    private ProfileUtil() {
        initDagger();
    }

    private void initDagger() {
        DaggerProfileUtilComponent.builder().appComponent(App.getNetComponent())
                .profileUtilModule(new ProfileUtilModule(this))
                .build().inject(this);
    }

    public void sendCost() {
        presenter.getCost();
    }

    /**
     * Requests the cost only while getPerDay returns 0; any other value skips the request.
     */
    public void sendCostIfNeedIt() {
        if (preferences.getPerDay() == 0)
            presenter.getCost();
    }

    @Override
    public void onCostGet(Cost cost) {
        preferences.setCostPerDay(cost);
        presenter.unSubscribeCost();
    }

    @Override
    public void onCostError() {
        presenter.unSubscribeCost();
    }
}
