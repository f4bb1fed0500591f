/*
 * Supplies the splash screen's view, model and presenter to the graph. It holds the SplashView
 * instance given at construction and hands it back as the view binding.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.splash.core.SplashModel;
import music.tele2.ru.tele2.screens.splash.core.SplashPresenter;
import music.tele2.ru.tele2.screens.splash.core.SplashView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class SplashModule {
    SplashView view;

    public SplashModule(SplashView view) {
        this.view = view;
    }

    @Provides
    SplashView provideView() {
        return view;
    }

    @Provides
    SplashPresenter providePresenter(RxSchedulers schedulers, SplashView splashView, SplashModel model) {
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new SplashPresenter(schedulers, model, splashView, subscriptions);
    }

    @Provides
    SplashModel provideModel(AuthApi authApi, ProfileApi profileApi, Preferences prefs) {
        return new SplashModel(authApi, profileApi, prefs);
    }
}
