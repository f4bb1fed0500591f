/*
 * Dagger factory for the SongModel binding. It pulls a CatalogApi from its provider and hands it
 * to the module's provideModel method. It also offers a static proxy that calls that method
 * directly.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongModel;

@SuppressWarnings("unchecked")
public final class MusicSongModule_ProvideModelFactory implements Factory<SongModel> {
  private final MusicSongModule module;

  /**
   * Read on each get, so the API comes from whatever provider the component wired in.
   */
  private final Provider<CatalogApi> apiProvider;

  public MusicSongModule_ProvideModelFactory(MusicSongModule module, Provider<CatalogApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SongModel get() {  
    // Each get builds a new model; caching comes only from the component's wrapper. A null result
    // is rejected.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongModel> create(MusicSongModule module, Provider<CatalogApi> apiProvider) {  
    return new MusicSongModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link MusicSongModule#provideModel(CatalogApi)}. */
  public static SongModel proxyProvideModel(MusicSongModule instance, CatalogApi api) {  
    // Calls the module directly, without the factory's null check.
    return instance.provideModel(api);
  }
}
