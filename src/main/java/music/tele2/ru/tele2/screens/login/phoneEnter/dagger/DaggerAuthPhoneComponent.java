/*
 * Wires the phone-entry screen: once an AuthPhoneModule and an AppComponent are set, inject gives
 * AuthPhoneFragment a view and a presenter. Nothing here is cached: each get on a provider calls
 * the module or AppComponent again. The presenter is built from the app's RxSchedulers, a view and
 * a model over the app's AuthApi.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment_MembersInjector;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneModel;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhonePresenter;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Unlike the album and code-entry components, this one holds no scoped objects, only providers.
 */
public final class DaggerAuthPhoneComponent implements AuthPhoneComponent {
  private Provider<AuthPhoneView> provideViewProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<AuthApi> apiServiceProvider;

  private Provider<AuthPhoneModel> provideModelProvider;

  private Provider<AuthPhonePresenter> providePresenterProvider;

  private MembersInjector<AuthPhoneFragment> authPhoneFragmentMembersInjector;

  /**
   * Instances come only from Builder.build, which has already checked that both parts are set.
   */
  private DaggerAuthPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // AuthPhoneModule is unscoped, so nothing is cached: each get() calls the module again.
    this.provideViewProvider = AuthPhoneModule_ProvideViewFactory.create(builder.authPhoneModule);

    // This provider asks AppComponent again on each get; a null return throws a
    // NullPointerException with the message below.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiServiceProvider =
        new Factory<AuthApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is unscoped, so each get builds a new AuthPhoneModel over the current AuthApi.
    this.provideModelProvider =
        AuthPhoneModule_ProvideModelFactory.create(builder.authPhoneModule, apiServiceProvider);

    // The presenter factory takes the schedulers, view and model providers, so those fields must
    // be assigned before this one.
    this.providePresenterProvider =
        AuthPhoneModule_ProvidePresenterFactory.create(
            builder.authPhoneModule, rxSchedulersProvider, provideViewProvider, provideModelProvider);

    // The fragment's view and the presenter's view come from separate calls to the view provider,
    // so whether they are the same object depends on what the module returns.
    this.authPhoneFragmentMembersInjector =
        AuthPhoneFragment_MembersInjector.create(provideViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(AuthPhoneFragment authPhoneFragment) {
    authPhoneFragmentMembersInjector.injectMembers(authPhoneFragment);
  }

  public static final class Builder {
    private AuthPhoneModule authPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here rather than at first use.
     */
    public AuthPhoneComponent build() {
      if (authPhoneModule == null) {
        throw new IllegalStateException(AuthPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthPhoneComponent(this);
    }

    public Builder authPhoneModule(AuthPhoneModule authPhoneModule) {
      this.authPhoneModule = Preconditions.checkNotNull(authPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
