/*
 * A Dagger factory that calls the module's provideModel with an API taken from its provider. This
 * happens on every get call; the component wraps the factory in DoubleCheck, so it runs once per
 * component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistModel;

public final class MusicArtistModule_ProvideModelFactory implements Factory<ArtistModel> {
  private final MusicArtistModule module;
  private final Provider<CatalogApi> apiProvider;

  public MusicArtistModule_ProvideModelFactory(MusicArtistModule module, Provider<CatalogApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArtistModel get() {  
    // The API provider is queried inside get, not in the constructor, so the app component is
    // asked only when a model is needed.
    ArtistModel provided = module.provideModel(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ArtistModel> create(MusicArtistModule module, Provider<CatalogApi> apiProvider) {  
    return new MusicArtistModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link MusicArtistModule#provideModel(CatalogApi)}. */
  public static ArtistModel proxyProvideModel(MusicArtistModule instance, CatalogApi api) {  
    // Calls the module directly, without the null check that get adds.
    return instance.provideModel(api);
  }
}
