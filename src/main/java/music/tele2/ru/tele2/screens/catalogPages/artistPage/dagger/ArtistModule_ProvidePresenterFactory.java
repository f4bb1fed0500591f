/*
 * Assembles an ArtistPresenter by pulling schedulers, view and model from three providers and
 * handing them to ArtistModule.providePresenter. The providers are fixed at construction, and
 * every get() asks each of them again, so whether objects are reused depends on how those
 * providers were wrapped.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistModel;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class ArtistModule_ProvidePresenterFactory implements Factory<ArtistPresenter> {
  private final ArtistModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ArtistView> viewProvider;

  private final Provider<ArtistModel> modelProvider;

  public ArtistModule_ProvidePresenterFactory(
      ArtistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistView> viewProvider,
      Provider<ArtistModel> modelProvider) {
    // The null guards apply only when assertions are enabled.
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
  public ArtistPresenter get() {
    // Arguments are fetched in schedulers, view, model order; a null presenter raises
    // NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistPresenter> create(
      ArtistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistView> viewProvider,
      Provider<ArtistModel> modelProvider) {
    // DaggerArtistComponent uses this entry point, passing providers that are already wired.
    return new ArtistModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link ArtistModule#providePresenter(RxSchedulers, ArtistView, ArtistModel)}.
   */
  public static ArtistPresenter proxyProvidePresenter(
      ArtistModule instance, RxSchedulers schedulers, ArtistView view, ArtistModel model) {
    // A direct call with ready-made arguments that bypasses the providers and the null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
