/*
 * Wires the phone-defined login screen's object graph. The Builder collects a PhoneDefinedModule
 * and an AppComponent, initialize chains providers together, and inject hands the presenter to a
 * PhoneDefinedFragment. RxSchedulers, AuthApi and ProfileApi are fetched from the AppComponent on
 * every request. The view, model and presenter are each created at most once per component and
 * then reused. Builder.build must succeed with both dependencies set before any injection can
 * happen.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.phoneDefined.PhoneDefinedFragment;
import music.tele2.ru.tele2.screens.login.phoneDefined.PhoneDefinedFragment_MembersInjector;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedModel;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedPresenter;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings("unchecked")
public final class DaggerPhoneDefinedComponent implements PhoneDefinedComponent {
  private MembersInjector<PhoneDefinedFragment> phoneDefinedFragmentMembersInjector;
  private Provider<PhoneDefinedPresenter> providePresenterProvider;
  private Provider<PhoneDefinedModel> provideModelProvider;
  private Provider<AuthApi> apiServiceProvider;
  private Provider<ProfileApi> profileApiServiceProvider;
  private Provider<PhoneDefinedView> provideViewProvider;
  private Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerPhoneDefinedComponent(
      Builder builder) {
    // Runs only when assertions are enabled; the real guard is Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must exist before it is passed to a factory that depends on
   * it: first the schedulers, view and API providers, then the model, then the presenter, then the
   * members injector. Moving a line up would hand a still-null field to a factory.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          // Captures the AppComponent when initialize runs; later changes to the builder never
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            // Throws NullPointerException with this message if the AppComponent returns null.
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so every request within this component gets the same
    // view.
    this.provideViewProvider =
        DoubleCheck.provider(PhoneDefinedModule_ProvideViewFactory.create(builder.phoneDefinedModule));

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

    this.provideModelProvider =
        DoubleCheck.provider(
            PhoneDefinedModule_ProvideModelFactory.create(
                builder.phoneDefinedModule, apiServiceProvider, profileApiServiceProvider));

    // Cached the same way, so repeated inject calls receive one shared presenter, built from one
    // shared model and view.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PhoneDefinedModule_ProvidePresenterFactory.create(
                builder.phoneDefinedModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.phoneDefinedFragmentMembersInjector =
        PhoneDefinedFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(PhoneDefinedFragment heroesActivity) {
    phoneDefinedFragmentMembersInjector.injectMembers(heroesActivity);
  }

  public static final class Builder {
    private PhoneDefinedModule phoneDefinedModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its type.
     */
    public PhoneDefinedComponent build() {
      if (phoneDefinedModule == null) {
        throw new IllegalStateException(PhoneDefinedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneDefinedComponent(this);
    }

    public Builder phoneDefinedModule(PhoneDefinedModule phoneDefinedModule) {
      // Rejects null at once with a NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.phoneDefinedModule = Preconditions.checkNotNull(phoneDefinedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
