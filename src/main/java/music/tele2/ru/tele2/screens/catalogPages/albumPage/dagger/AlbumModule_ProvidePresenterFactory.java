/*
 * Dagger factory for AlbumPresenter. Each get() takes a scheduler set, a view and a model from
 * their providers and hands them to AlbumModule.providePresenter. The constructor asserts that the
 * module and each provider are non-null; these asserts only run when Java assertions are enabled.
 * create() is the static way to build the factory, and proxyProvidePresenter skips providers when
 * the caller already holds the three values.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumModel;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class AlbumModule_ProvidePresenterFactory implements Factory<AlbumPresenter> {
  private final AlbumModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<AlbumView> viewProvider;

  private final Provider<AlbumModel> modelProvider;

  public AlbumModule_ProvidePresenterFactory(
      AlbumModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<AlbumModel> modelProvider) {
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
  public AlbumPresenter get() {
    // The providers are read in the order schedulers, view, model, which matches
    // providePresenter's parameters. Each get() calls the module again, and the module builds a
    // new presenter on each call. A null result is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumPresenter> create(
      AlbumModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<AlbumModel> modelProvider) {
    return new AlbumModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link AlbumModule#providePresenter(RxSchedulers, AlbumView, AlbumModel)}. */
  public static AlbumPresenter proxyProvidePresenter(
      AlbumModule instance,
      RxSchedulers rxSchedulers,
      AlbumView view,
      AlbumModel model) {
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
