/*
 * Adapts ArtistAlbumsModule.provideModel to a Dagger Factory. It asks the API provider for a
 * CatalogApi on each get and passes it to the module. It also offers a static proxy that calls the
 * module method directly with an API already in hand.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.core.ArtistAlbumsModel;

public final class ArtistAlbumsModule_ProvideModelFactory implements Factory<ArtistAlbumsModel> {
  private final ArtistAlbumsModule module;

  private final Provider<CatalogApi> apiProvider;

  public ArtistAlbumsModule_ProvideModelFactory(
      ArtistAlbumsModule module, Provider<CatalogApi> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArtistAlbumsModel get() {
    // Throws if the module returns null, because the binding is not marked nullable. Every call
    // asks the API provider again, so any caching comes from the wrapper this factory is placed
    // in.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistAlbumsModel> create(
      ArtistAlbumsModule module, Provider<CatalogApi> apiProvider) {
    return new ArtistAlbumsModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link ArtistAlbumsModule#provideModel(CatalogApi)}. */
  public static ArtistAlbumsModel proxyProvideModel(
      ArtistAlbumsModule instance, CatalogApi api) {
    // Skips both the API provider and the null check, so it returns whatever the module returns.
    return instance.provideModel(api);
  }
}
