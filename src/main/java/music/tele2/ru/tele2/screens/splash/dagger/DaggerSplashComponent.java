/*
 * Assembles the splash screen's graph from a SplashModule and the AppComponent.
 * AppComponent-backed factories supply the schedulers, the auth and profile APIs and the
 * preferences. The module builds the view, model and presenter from them, and inject gives the
 * activity the presenter and the preferences. The view, model and presenter providers are wrapped
 * in DoubleCheck, so each is created at most once per component, and every inject on the same
 * component receives the same presenter.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.splash.SplashActivity;
import music.tele2.ru.tele2.screens.splash.SplashActivity_MembersInjector;
import music.tele2.ru.tele2.screens.splash.core.SplashModel;
import music.tele2.ru.tele2.screens.splash.core.SplashPresenter;
import music.tele2.ru.tele2.screens.splash.core.SplashView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<SplashView> provideViewProvider;

  private Provider<AuthApi> apiServiceProvider;

  private Provider<ProfileApi> profileApiServiceProvider;

  private Provider<Preferences> getPreferencesProvider;

  private Provider<SplashModel> provideModelProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first value with double-checked locking, so provideView runs at most
    // once per component even when several objects ask for the view.
    this.provideViewProvider =
        DoubleCheck.provider(SplashModule_ProvideViewFactory.create(builder.splashModule));

    this.apiServiceProvider =
        new Factory<AuthApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.profileApiServiceProvider =
        new Factory<ProfileApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProfileApi get() {
            return Preconditions.checkNotNull(
                appComponent.profileApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached: every get() asks the AppComponent again. The same provider feeds both the model
    // factory and the activity injector.
    this.getPreferencesProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The cached model is shared by every user of this provider. Because the presenter is cached
    // as well, one model, one view and one presenter exist per component.
    this.provideModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideModelFactory.create(
                builder.splashModule, apiServiceProvider, profileApiServiceProvider, getPreferencesProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            SplashModule_ProvidePresenterFactory.create(
                builder.splashModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // Takes the cached presenter provider plus the uncached preferences provider, so the
    // activity's preferences come from the AppComponent at each inject.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(providePresenterProvider, getPreferencesProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set before build; a missing one throws IllegalStateException with the
     * class name, and no component is created.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // Rejects null at once, so a null module never reaches build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
