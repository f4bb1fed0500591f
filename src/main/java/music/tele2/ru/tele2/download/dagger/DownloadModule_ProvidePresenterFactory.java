/*
 * Produces a DownloadPresenter for the dependency graph. get() reads schedulers, view and model
 * from their providers, in the order providePresenter expects, and rejects a null result. create()
 * wires the factory for the component. proxyProvidePresenter calls the module directly with
 * instances already resolved.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.download.core.DownloadModel;
import music.tele2.ru.tele2.download.core.DownloadPresenter;
import music.tele2.ru.tele2.download.core.DownloadView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DownloadModule_ProvidePresenterFactory implements Factory<DownloadPresenter> {
  private final DownloadModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<DownloadView> viewProvider;

  private final Provider<DownloadModel> modelProvider;

  public DownloadModule_ProvidePresenterFactory(
      DownloadModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<DownloadView> viewProvider,
      Provider<DownloadModel> modelProvider) {
    // These checks run only when assertions are enabled, so a null provider may otherwise surface
    // later as a NullPointerException in get().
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
  public DownloadPresenter get() {
    // Each call resolves a model through modelProvider and gets a new presenter with its own
    // CompositeDisposable from the module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadPresenter> create(
      DownloadModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<DownloadView> viewProvider,
      Provider<DownloadModel> modelProvider) {
    return new DownloadModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link DownloadModule#providePresenter(RxSchedulers, DownloadView, DownloadModel)}. */
  public static DownloadPresenter proxyProvidePresenter(
      DownloadModule instance, RxSchedulers schedulers, DownloadView view, DownloadModel model) {
    // The arguments go straight to the module, with no provider lookup and no null check on the
    // result.
    return instance.providePresenter(schedulers, view, model);
  }
}
