/*
 * Builds the profile object graph. initialize wires adapters that pull RxSchedulers, ProfileApi,
 * Preferences and SubscriptionApi from AppComponent and feeds them into the ProfileModule
 * factories; inject then hands the presenter and preferences to a ProfileFragment. The view, model
 * and presenter providers are wrapped in DoubleCheck, so each component instance creates them once
 * and reuses them, while the adapters ask AppComponent again on every get. A component is made
 * only through Builder, with both parts set.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;
import music.tele2.ru.tele2.screens.profile.ProfileFragment_MembersInjector;
import music.tele2.ru.tele2.screens.profile.core.ProfileModel;
import music.tele2.ru.tele2.screens.profile.core.ProfilePresenter;
import music.tele2.ru.tele2.screens.profile.core.ProfileView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ProfileView> provideViewProvider;

  private Provider<ProfileApi> profileApiServiceProvider;

  private Provider<Preferences> getPreferencesProvider;

  private Provider<SubscriptionApi> subscriptionApiServiceProvider;

  private Provider<ProfileModel> provideModelProvider;

  private Provider<ProfilePresenter> providePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    // The assert runs only with assertions enabled; build already guarantees a builder with both
    // fields set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a factory that takes it is created. So the
   * adapters and the view come first, then the model, the presenter and finally the fragment
   * injector.
   */
  private void initialize(final Builder builder) {
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      // Copies the reference at initialize time, so later changes to the builder do not reach this
      // adapter.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        // Each adapter throws NullPointerException here if AppComponent returns null, rather than
        // passing null on.
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideViewProvider =
        DoubleCheck.provider(ProfileModule_ProvideViewFactory.create(builder.profileModule));
    this.profileApiServiceProvider = new Factory<ProfileApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProfileApi get() {
        return Preconditions.checkNotNull(
            appComponent.profileApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getPreferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        return Preconditions.checkNotNull(
            appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.subscriptionApiServiceProvider = new Factory<SubscriptionApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SubscriptionApi get() {
        return Preconditions.checkNotNull(
            appComponent.subscriptionApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Because of DoubleCheck, the presenter and any later lookup share one ProfileModel per
    // component.
    this.provideModelProvider = DoubleCheck.provider(ProfileModule_ProvideModelFactory.create(
        builder.profileModule,
        profileApiServiceProvider,
        getPreferencesProvider,
        subscriptionApiServiceProvider));
    this.providePresenterProvider = DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(
        builder.profileModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));
    this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(
        providePresenterProvider, getPreferencesProvider);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails with IllegalStateException naming its class,
     * before any provider is built.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // A null argument throws NullPointerException here, so build only sees null when a setter
      // was never called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
