/*
 * Wires the code-entry screen: once a CodeEnterModule and an AppComponent are set, inject gives
 * CodeEnterFragment a CodeEnterPresenter and the app's Preferences. The presenter is built from
 * the app's RxSchedulers, the module's view and a model. That model uses the AuthApi, ProfileApi
 * and Preferences taken from AppComponent. View, model and presenter are made once per component,
 * while the app-level objects are asked of AppComponent on each get and must not be null.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.codeEnter.CodeEnterFragment;
import music.tele2.ru.tele2.screens.login.codeEnter.CodeEnterFragment_MembersInjector;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterModel;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterPresenter;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterView;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Scoped objects live in this instance, so a new component gives a new view, model and presenter.
 */
public final class DaggerCodeEnterComponent implements CodeEnterComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<CodeEnterView> provideViewProvider;

  private Provider<AuthApi> apiServiceProvider;

  private Provider<ProfileApi> profileApiServiceProvider;

  private Provider<Preferences> getPreferencesProvider;

  private Provider<CodeEnterModel> provideModelProvider;

  private Provider<CodeEnterPresenter> providePresenterProvider;

  private MembersInjector<CodeEnterFragment> codeEnterFragmentMembersInjector;

  /**
   * Instances come only from Builder.build, which has already checked that both parts are set.
   */
  private DaggerCodeEnterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider asks AppComponent again on each get and caches nothing; a null return throws a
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

    // CodeEnterScope: one view, model and presenter per component instance.
    this.provideViewProvider =
        DoubleCheck.provider(CodeEnterModule_ProvideViewFactory.create(builder.codeEnterModule));

    // The AuthApi comes from AppComponent.apiService and, like the other bridges, is not cached
    // here.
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

    // Both the model and the fragment injector use this provider; it is unscoped, so each gets
    // whatever AppComponent returns at that moment.
    this.getPreferencesProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model receives providers for the two APIs and for Preferences, and DoubleCheck keeps it,
    // so the presenter and any later get see the same model.
    this.provideModelProvider =
        DoubleCheck.provider(
            CodeEnterModule_ProvideModelFactory.create(
                builder.codeEnterModule, apiServiceProvider, profileApiServiceProvider, getPreferencesProvider));

    // The presenter factory takes the schedulers, view and model providers, so those fields must
    // be assigned before this one.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CodeEnterModule_ProvidePresenterFactory.create(
                builder.codeEnterModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // Besides the presenter, the fragment receives Preferences directly, from the same provider
    // that the model uses.
    this.codeEnterFragmentMembersInjector =
        CodeEnterFragment_MembersInjector.create(providePresenterProvider, getPreferencesProvider);
  }

  @Override
  public void inject(CodeEnterFragment codeEnterFragment) {
    codeEnterFragmentMembersInjector.injectMembers(codeEnterFragment);
  }

  public static final class Builder {
    private CodeEnterModule codeEnterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here rather than at first use.
     */
    public CodeEnterComponent build() {
      if (codeEnterModule == null) {
        throw new IllegalStateException(CodeEnterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeEnterComponent(this);
    }

    public Builder codeEnterModule(CodeEnterModule codeEnterModule) {
      this.codeEnterModule = Preconditions.checkNotNull(codeEnterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
