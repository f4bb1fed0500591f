/*
 * Supplies the view, model and presenter for ProfileUtil's graph. The view is the object given to
 * the constructor, the model wraps the subscription API, and the presenter is built from the two.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilModel;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilPresenter;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilView;

@Module
public class ProfileUtilModule {
    private ProfileUtilView view;

    public ProfileUtilModule(ProfileUtilView view) {
        this.view = view;
    }

    @Provides
    ProfileUtilView provideView() {
        return view;
    }

    @Provides
    ProfileUtilPresenter providePresenter(RxSchedulers rxSchedulers, ProfileUtilView view, ProfileUtilModel model) {
        // No scope is applied, so each request for a presenter builds a new one with its own new
        // CompositeDisposable.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new ProfileUtilPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    ProfileUtilModel provideModel(SubscriptionApi subscriptionApi){
        return new ProfileUtilModel(subscriptionApi);
    }
}
