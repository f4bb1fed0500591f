/*
 * Supplies the screen's view, model and presenter. Each binding is scoped, so one component builds
 * each of them at most once.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedModel;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedPresenter;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class PhoneDefinedModule {
    PhoneDefinedView view;

    /**
     * The view is stored without a check; a null surfaces only when the view is first requested,
     * as a NullPointerException from its factory.
     */
    public PhoneDefinedModule(PhoneDefinedView view) {
        this.view = view;

    }

    @Provides
    @PhoneDefinedScope
    PhoneDefinedView provideView() {
        return view;
    }

    @Provides
    @PhoneDefinedScope
    PhoneDefinedPresenter providePresenter(RxSchedulers rxSchedulers, PhoneDefinedView view, PhoneDefinedModel model) {
        // Each presenter gets a fresh CompositeDisposable. The constructor takes the model before
        // the view, the reverse of this method's parameters.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return  new PhoneDefinedPresenter(rxSchedulers, model , view, subscriptions);
    }
    @Provides
    @PhoneDefinedScope
    PhoneDefinedModel provideModel(AuthApi api, ProfileApi profileApi) {
            return new PhoneDefinedModel(api, profileApi);
    }
}
