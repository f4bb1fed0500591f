/*
 * Creates an AlbumPresenter by calling MusicAlbumModule.providePresenter with schedulers, view and
 * model, each pulled from its own provider at the moment get runs. The component wraps this
 * factory in DoubleCheck, so in the wired graph get runs only once. Called on its own, each get
 * builds a new presenter with a new CompositeDisposable.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class MusicAlbumModule_ProvidePresenterFactory implements Factory<AlbumPresenter> {
  private final MusicAlbumModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<AlbumView> viewProvider;
  private final Provider<AlbumModel> modelProvider;

  public MusicAlbumModule_ProvidePresenterFactory(
      MusicAlbumModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<AlbumModel> modelProvider) {
    // These asserts check the four arguments only when JVM assertions are enabled. With them off,
    // a null is stored and get later fails with NullPointerException.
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
    // The argument order follows the module method (schedulers, view, model), which differs from
    // the presenter constructor's order (schedulers, model, view).
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumPresenter> create(
      MusicAlbumModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<AlbumModel> modelProvider) {
    return new MusicAlbumModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link MusicAlbumModule#providePresenter(RxSchedulers, AlbumView, AlbumModel)}. */
  public static AlbumPresenter proxyProvidePresenter(
      MusicAlbumModule instance, RxSchedulers schedulers, AlbumView view, AlbumModel model) {
    // Skips the null check that get applies and calls the module directly.
    return instance.providePresenter(schedulers, view, model);
  }
}
