/*
 * Supplies the code-entry bindings: the view passed in at construction, a model over the app-level
 * APIs and preferences, and a presenter with its own new CompositeDisposable. All three are
 * CodeEnterScope, so one component instance shares a single view, model and presenter.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterModel;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterPresenter;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class CodeEnterModule {

    /**
     * Set once by the constructor; provideView returns it unchanged.
     */
    CodeEnterView view;

    public CodeEnterModule(CodeEnterView view) {
        this.view = view;
    }

    @Provides
    @CodeEnterScope
    CodeEnterView provideView() {
        return view;
    }

    @Provides
    @CodeEnterScope
    CodeEnterPresenter providePresenter(RxSchedulers schedulers, CodeEnterView view, CodeEnterModel model) {
        // A fresh set per presenter, so its requests are tracked apart from those of other
        // screens.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new CodeEnterPresenter(schedulers, model, view, subscriptions);
    }

    @Provides
    @CodeEnterScope
    CodeEnterModel provideModel(AuthApi api, ProfileApi profileApi, Preferences preferences) {
        return new CodeEnterModel(api, profileApi, preferences);
    }
}
