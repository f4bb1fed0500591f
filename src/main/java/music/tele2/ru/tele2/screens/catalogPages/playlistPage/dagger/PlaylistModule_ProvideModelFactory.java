/*
 * Builds a PlaylistModel by taking a CatalogApi from its provider and passing it to the module,
 * rejecting a null result.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistModel;

@SuppressWarnings("unchecked")
public final class PlaylistModule_ProvideModelFactory implements Factory<PlaylistModel> {
  private final PlaylistModule module;
  private final Provider<CatalogApi> apiProvider;

  /**
   * Keeps the module and API provider; no API is fetched until get.
   */
  public PlaylistModule_ProvideModelFactory(PlaylistModule module, Provider<CatalogApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaylistModel get() {  
    // Each call fetches the API again and calls provideModel again; the single shared model comes
    // only from the DoubleCheck wrapper around this factory.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistModel> create(PlaylistModule module, Provider<CatalogApi> apiProvider) {  
    return new PlaylistModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link PlaylistModule#provideModel(CatalogApi)}. */
  public static PlaylistModel proxyProvideModel(PlaylistModule instance, CatalogApi api) {  
    // Unlike get, this applies no null check to the result.
    return instance.provideModel(api);
  }
}
