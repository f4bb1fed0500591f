/*
 * Builds the object graph for the subscription-problem screen and injects its presenter into the
 * fragment. A Builder collects the screen module and the app-level component, and then initialize
 * wires the providers. The app-wide objects are fetched from AppComponent on each request. The
 * view, model and presenter providers are wrapped in DoubleCheck, so each of them is created once
 * per component. inject hands the fragment to a members injector backed by the presenter provider.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment_MembersInjector;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemModel;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemPresenter;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSubscriptionProblemComponent implements SubscriptionProblemComponent {
	private Provider<RxSchedulers> rxSchedulersProvider;

	private Provider<SubscriptionProblemView> provideViewProvider;

	private Provider<ProfileApi> profileApiServiceProvider;

	private Provider<Preferences> getPreferencesProvider;

	private Provider<SubscriptionApi> subscriptionApiServiceProvider;

	private Provider<SubscriptionProblemModel> provideModelProvider;

	private Provider<SubscriptionProblemPresenter> providePresenterProvider;

	private MembersInjector<SubscriptionProblemFragment>
	subscriptionProblemFragmentMembersInjector;

	private DaggerSubscriptionProblemComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// Each call goes back to AppComponent and rejects a null result with a
		// NullPointerException, because these dependencies are declared non-nullable.
		this.rxSchedulersProvider =
				new Factory<RxSchedulers>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public RxSchedulers get() {
						return Preconditions.checkNotNull(
								appComponent.rxSchedulers(),
								"Cannot return null from a non-@Nullable component method");
					}
				};

		// DoubleCheck caches the first view returned by the module, so later lookups in this
		// component reuse it.
		this.provideViewProvider =
				DoubleCheck.provider(
						SubscriptionProblemModule_ProvideViewFactory.create(builder.subscriptionProblemModule));

		this.profileApiServiceProvider =
				new Factory<ProfileApi>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public ProfileApi get() {
						return Preconditions.checkNotNull(
								appComponent.profileApiService(),
								"Cannot return null from a non-@Nullable component method");
					}
				};

		this.getPreferencesProvider =
				new Factory<Preferences>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public Preferences get() {
						return Preconditions.checkNotNull(
								appComponent.getPreferences(),
								"Cannot return null from a non-@Nullable component method");
					}
				};

		this.subscriptionApiServiceProvider =
				new Factory<SubscriptionApi>() {
					private final AppComponent appComponent = builder.appComponent;

					@Override
					public SubscriptionApi get() {
						return Preconditions.checkNotNull(
								appComponent.subscriptionApiService(),
								"Cannot return null from a non-@Nullable component method");
					}
				};

		// The model provider depends on the three app-level providers above, so they must be
		// assigned before this line; the order inside initialize follows the dependency order.
		this.provideModelProvider =
				DoubleCheck.provider(
						SubscriptionProblemModule_ProvideModelFactory.create(
								builder.subscriptionProblemModule,
								profileApiServiceProvider,
								getPreferencesProvider,
								subscriptionApiServiceProvider));

		// Because the presenter is cached, one component yields one presenter and therefore one
		// CompositeDisposable, however many times it is requested.
		this.providePresenterProvider =
				DoubleCheck.provider(
						SubscriptionProblemModule_ProvidePresenterFactory.create(
								builder.subscriptionProblemModule,
								rxSchedulersProvider,
								provideViewProvider,
								provideModelProvider));

		// The fragment's fields receive the presenter from the cached provider when inject is
		// called.
		this.subscriptionProblemFragmentMembersInjector =
				SubscriptionProblemFragment_MembersInjector.create(providePresenterProvider);
	}

	@Override
	public void inject(SubscriptionProblemFragment fragment) {
		// Calling inject twice on one component gives the fragment the same presenter both times.
		subscriptionProblemFragmentMembersInjector.injectMembers(fragment);
	}

	public static final class Builder {
		private SubscriptionProblemModule subscriptionProblemModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Both dependencies are required; build fails at once with an IllegalStateException naming
		 * the missing type, instead of failing later when a provider is used.
		 */
		public SubscriptionProblemComponent build() {
			if (subscriptionProblemModule == null) {
				throw new IllegalStateException(
						SubscriptionProblemModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerSubscriptionProblemComponent(this);
		}

		public Builder subscriptionProblemModule(SubscriptionProblemModule subscriptionProblemModule) {
			// Null arguments are rejected here, so a built component never holds a null module or
			// component.
			this.subscriptionProblemModule = Preconditions.checkNotNull(subscriptionProblemModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
