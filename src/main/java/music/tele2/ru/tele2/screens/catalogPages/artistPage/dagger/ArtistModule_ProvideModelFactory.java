/*
 * Builds an ArtistModel on demand by fetching a CatalogApi from its provider and passing it to
 * ArtistModule.provideModel.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistModel;

public final class ArtistModule_ProvideModelFactory implements Factory<ArtistModel> {
  private final ArtistModule module;

  private final Provider<CatalogApi> apiProvider;

  public ArtistModule_ProvideModelFactory(ArtistModule module, Provider<CatalogApi> apiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArtistModel get() {
    // Each call makes a new model, and caching is left to the DoubleCheck wrapper; a null result
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistModel> create(ArtistModule module, Provider<CatalogApi> apiProvider) {
    return new ArtistModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link ArtistModule#provideModel(CatalogApi)}. */
  public static ArtistModel proxyProvideModel(ArtistModule instance, CatalogApi service) {
    // Calls the module directly, skipping the provider and the null check.
    return instance.provideModel(service);
  }
}
