/*
 * Adapts ArtistAlbumsModule.providePresenter to a Dagger Factory. It holds one provider for each
 * presenter dependency: schedulers, view and model. On each get it pulls a value from each
 * provider and passes them to the module in the order the method expects.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.core.ArtistAlbumsModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class ArtistAlbumsModule_ProvidePresenterFactory implements Factory<AlbumPresenter> {
  private final ArtistAlbumsModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<AlbumView> viewProvider;

  private final Provider<ArtistAlbumsModel> modelProvider;

  public ArtistAlbumsModule_ProvidePresenterFactory(
      ArtistAlbumsModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<ArtistAlbumsModel> modelProvider) {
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
    // Each call reads all three providers and builds a new presenter, and a null result throws.
    // One instance per component comes only from the DoubleCheck wrapper applied in
    // DaggerArtistAlbumsComponent. The arguments are ordered schedulers, view, model to match the
    // module's signature rather than the field order.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses. The constructor asserts that each provider is non-null,
   * but that check only runs when Java assertions are enabled.
   */
  public static Factory<AlbumPresenter> create(
      ArtistAlbumsModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<AlbumView> viewProvider,
      Provider<ArtistAlbumsModel> modelProvider) {
    return new ArtistAlbumsModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link ArtistAlbumsModule#providePresenter(RxSchedulers, AlbumView, ArtistAlbumsModel)}.
   */
  public static AlbumPresenter proxyProvidePresenter(
      ArtistAlbumsModule instance,
      RxSchedulers schedulers,
      AlbumView view,
      ArtistAlbumsModel model) {
    // Direct call with ready-made arguments that bypasses the providers and the null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
