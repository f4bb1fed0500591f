/*
 * Wraps AuthPhoneModule.providePresenter as a Factory. get() resolves the schedulers, view and
 * model from three providers in that order, passes them to the module, and rejects a null
 * presenter. Nothing is cached, so every get() yields whatever new presenter the module builds.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneModel;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhonePresenter;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class AuthPhoneModule_ProvidePresenterFactory
    implements Factory<AuthPhonePresenter> {
  private final AuthPhoneModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<AuthPhoneView> viewProvider;

  private final Provider<AuthPhoneModel> modelProvider;

  public AuthPhoneModule_ProvidePresenterFactory(
      AuthPhoneModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AuthPhoneView> viewProvider,
      Provider<AuthPhoneModel> modelProvider) {
    // Asserts only run with Java assertions enabled, so in normal runs a null provider is not
    // caught here.
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthPhonePresenter get() {
    // The module takes (schedulers, view, model) and reorders them for the AuthPhonePresenter
    // constructor, which expects (schedulers, model, view). Keep this call matching the module's
    // signature, not the constructor's.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPhonePresenter> create(
      AuthPhoneModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AuthPhoneView> viewProvider,
      Provider<AuthPhoneModel> modelProvider) {
    return new AuthPhoneModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link AuthPhoneModule#providePresenter(RxSchedulers, AuthPhoneView,
   * AuthPhoneModel)}.
   */
  public static AuthPhonePresenter proxyProvidePresenter(
      AuthPhoneModule instance,
      RxSchedulers schedulers,
      AuthPhoneView view,
      AuthPhoneModel model) {
    // Calls the module directly, skipping the non-null check done in get().
    return instance.providePresenter(schedulers, view, model);
  }
}
