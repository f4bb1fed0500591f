/*
 * Builds a SplashPresenter by resolving RxSchedulers, SplashView and SplashModel from their
 * providers on each get and handing them to SplashModule.providePresenter. Because the module
 * makes a new CompositeDisposable on every call, each presenter gets its own subscriptions.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.splash.core.SplashModel;
import music.tele2.ru.tele2.screens.splash.core.SplashPresenter;
import music.tele2.ru.tele2.screens.splash.core.SplashView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<SplashView> splashViewProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SplashView> splashViewProvider,
      Provider<SplashModel> modelProvider) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert splashViewProvider != null;
    this.splashViewProvider = splashViewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashPresenter get() {
    // The model provider is resolved here as well, so with an unscoped model binding each
    // presenter receives its own SplashModel. A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), splashViewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SplashView> splashViewProvider,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvidePresenterFactory(module, schedulersProvider, splashViewProvider, modelProvider);
  }

  /**
   * Direct call with already-built arguments, with no providers and no null check involved.
   */
  public static SplashPresenter proxyProvidePresenter(SplashModule instance,
      RxSchedulers schedulers, SplashView splashView, SplashModel model) {
    return instance.providePresenter(schedulers, splashView, model);
  }
}
