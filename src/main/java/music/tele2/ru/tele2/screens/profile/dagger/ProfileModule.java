/*
 * Supplies the profile view, model and presenter, each under ProfileScope so one instance lives
 * per component; the view is whatever was passed to the constructor.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.screens.profile.core.ProfileModel;
import music.tele2.ru.tele2.screens.profile.core.ProfilePresenter;
import music.tele2.ru.tele2.screens.profile.core.ProfileView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class ProfileModule {

    ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    @ProfileScope
    @Provides
    ProfileView provideView() {
        return view;
    }

    @ProfileScope
    @Provides
    ProfilePresenter providePresenter(RxSchedulers schedulers, ProfileView view, ProfileModel model) {
        // A new composite per call; with the scope this gives one composite for the life of the
        // component's presenter.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new ProfilePresenter(schedulers, model, view, subscriptions);
    }

    @ProfileScope
    @Provides
    ProfileModel provideModel(ProfileApi api, Preferences preferences,
                              SubscriptionApi subscriptionApi) {
        // Arguments are reordered: preferences comes first in the ProfileModel constructor.
        return new ProfileModel(preferences, api, subscriptionApi);
    }
}
