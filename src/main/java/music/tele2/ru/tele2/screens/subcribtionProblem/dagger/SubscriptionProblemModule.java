/*
 * Supplies the screen's view, model and presenter to the component. The view is fixed at
 * construction, and the model and presenter are assembled from the app-level services that the
 * component passes in.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemModel;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemPresenter;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class SubscriptionProblemModule {

	/**
	 * Held for the module's lifetime and returned as is by provideView; a null here fails only
	 * when the view is first requested.
	 */
	SubscriptionProblemView view;

	public SubscriptionProblemModule(SubscriptionProblemView view) {
		this.view = view;
	}

	@Provides
	SubscriptionProblemView provideView() {
		return view;
	}

	@Provides
	SubscriptionProblemPresenter providePresenter(RxSchedulers rxSchedulers, final SubscriptionProblemView view, SubscriptionProblemModel model) {
		// Each presenter gets its own new composite, so disposing one screen's subscriptions
		// leaves others untouched.
		CompositeDisposable compositeDisposable = new CompositeDisposable();
		return new SubscriptionProblemPresenter(rxSchedulers, model, view, compositeDisposable);
	}

	@Provides
	SubscriptionProblemModel provideModel(ProfileApi profileApi, Preferences preferences, SubscriptionApi subscriptionApi) {
		return new SubscriptionProblemModel(subscriptionApi, profileApi, preferences);
	}
}
