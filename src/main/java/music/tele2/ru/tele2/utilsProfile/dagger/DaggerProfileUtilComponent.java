/*
 * Wires the dependencies of ProfileUtil: its presenter, built from the module's view and model
 * plus the app's schedulers, and Preferences. Items taken from AppComponent are fetched from it
 * again on every get, and a null result is rejected. The module's view, model and presenter are
 * each wrapped in DoubleCheck, so each component makes only one of each. Builder.build needs both
 * the module and AppComponent; initialize then creates the providers in dependency order, and
 * inject hands the presenter and Preferences to a ProfileUtil.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil_MembersInjector;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilModel;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilPresenter;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilView;

public final class DaggerProfileUtilComponent implements ProfileUtilComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ProfileUtilView> provideViewProvider;

  private Provider<SubscriptionApi> subscriptionApiServiceProvider;

  private Provider<ProfileUtilModel> provideModelProvider;

  private Provider<ProfileUtilPresenter> providePresenterProvider;

  private Provider<Preferences> getPreferencesProvider;

  private MembersInjector<ProfileUtil> profileUtilMembersInjector;

  /**
   * The assert runs only with assertions enabled; builder is never null here, since Builder.build
   * is the only caller and passes itself.
   */
  private DaggerProfileUtilComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads rxSchedulers from AppComponent on every get rather than keeping it, and throws if
    // AppComponent returns null.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider =
        DoubleCheck.provider(ProfileUtilModule_ProvideViewFactory.create(builder.profileUtilModule));

    this.subscriptionApiServiceProvider =
        new Factory<SubscriptionApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SubscriptionApi get() {
            return Preconditions.checkNotNull(
                appComponent.subscriptionApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model takes the subscription API provider, so that provider must be assigned above this
    // line. DoubleCheck makes the first get create the model and later gets reuse it.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProfileUtilModule_ProvideModelFactory.create(
                builder.profileUtilModule, subscriptionApiServiceProvider));

    // Comes after the schedulers, view and model providers because it takes all three; a field
    // still unassigned at this point would be passed as null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ProfileUtilModule_ProvidePresenterFactory.create(
                builder.profileUtilModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.getPreferencesProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector sets the presenter and the preferences on each ProfileUtil passed to inject.
    this.profileUtilMembersInjector =
        ProfileUtil_MembersInjector.create(providePresenterProvider, getPreferencesProvider);
  }

  @Override
  public void inject(ProfileUtil profileUtilInjectable) {
    profileUtilMembersInjector.injectMembers(profileUtilInjectable);
  }

  public static final class Builder {
    private ProfileUtilModule profileUtilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException that names
     * its class, instead of later inside a provider.
     */
    public ProfileUtilComponent build() {
      if (profileUtilModule == null) {
        throw new IllegalStateException(ProfileUtilModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileUtilComponent(this);
    }

    public Builder profileUtilModule(ProfileUtilModule profileUtilModule) {
      // checkNotNull rejects null at once, so the checks in build only catch a setter that was
      // never called.
      this.profileUtilModule = Preconditions.checkNotNull(profileUtilModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
