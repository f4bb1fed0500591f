/*
 * Supplies the phone-entry screen's view, model and presenter. The view is the one passed to the
 * constructor, the model wraps AuthApi, and the presenter combines both with RxSchedulers. AuthApi
 * and RxSchedulers are not provided here, so they must come through the component's AppComponent
 * dependency.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneModel;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhonePresenter;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class AuthPhoneModule
{
    AuthPhoneView view;

    public AuthPhoneModule(AuthPhoneView view)
    {
        this.view = view;
    }

    @Provides
    AuthPhoneView provideView()
    {
        return view;
    }

    @Provides
    AuthPhonePresenter providePresenter(RxSchedulers schedulers, AuthPhoneView view, AuthPhoneModel model)
    {
        // Each call creates its own CompositeDisposable, so every presenter owns a separate set of
        // subscriptions.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new AuthPhonePresenter(schedulers, model, view, subscriptions);
    }

    @Provides
    AuthPhoneModel provideModel(AuthApi api)
    {
        return new AuthPhoneModel(api);
    }
}
