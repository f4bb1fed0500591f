/*
 * Dagger factory that builds an AlbumModel by taking a CatalogApi from the api provider and
 * passing it to AlbumModule.provideModel. get() checks the result for null, and the static proxy
 * calls the module method directly with a ready api instead of a provider.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumModel;

public final class AlbumModule_ProvideModelFactory implements Factory<AlbumModel> {
  private final AlbumModule module;

  private final Provider<CatalogApi> apiProvider;

  public AlbumModule_ProvideModelFactory(AlbumModule module, Provider<CatalogApi> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AlbumModel get() {
    // A null from provideModel throws NullPointerException with this message, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumModel> create(AlbumModule module, Provider<CatalogApi> apiProvider) {
    return new AlbumModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link AlbumModule#provideModel(CatalogApi)}. */
  public static AlbumModel proxyProvideModel(AlbumModule instance, CatalogApi api) {
    return instance.provideModel(api);
  }
}
