/*
 * Builds a PhoneDefinedPresenter on each get(). It pulls schedulers, view and model from the three
 * providers in that order and passes them to PhoneDefinedModule.providePresenter. The component's
 * view and model providers are cached, so repeated calls would share one view and one model but
 * still get a new presenter and CompositeDisposable. The component therefore caches this factory
 * too.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedModel;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedPresenter;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneDefinedModule_ProvidePresenterFactory implements Factory<PhoneDefinedPresenter> {
  private final PhoneDefinedModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<PhoneDefinedView> viewProvider;

  private final Provider<PhoneDefinedModel> modelProvider;

  public PhoneDefinedModule_ProvidePresenterFactory(PhoneDefinedModule module,
      Provider<RxSchedulers> schedulersProvider, Provider<PhoneDefinedView> viewProvider,
      Provider<PhoneDefinedModel> modelProvider) {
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
  public PhoneDefinedPresenter get() {
    // Any provider failure propagates from here; a null presenter becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneDefinedPresenter> create(PhoneDefinedModule module,
      Provider<RxSchedulers> schedulersProvider, Provider<PhoneDefinedView> viewProvider,
      Provider<PhoneDefinedModel> modelProvider) {
    return new PhoneDefinedModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }

  // Bypasses the providers and the null check, passing the given arguments straight to the module.
  public static PhoneDefinedPresenter proxyProvidePresenter(PhoneDefinedModule instance,
      RxSchedulers rxSchedulers, PhoneDefinedView view, PhoneDefinedModel model) {
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
