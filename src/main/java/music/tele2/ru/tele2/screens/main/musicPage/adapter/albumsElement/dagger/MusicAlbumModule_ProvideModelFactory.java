/*
 * Creates the AlbumModel for the component by calling MusicAlbumModule.provideModel with a
 * CatalogApi taken from its provider. get runs the module method on each call; caching is left to
 * the DoubleCheck wrapper the component adds.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumModel;

public final class MusicAlbumModule_ProvideModelFactory implements Factory<AlbumModel> {
  private final MusicAlbumModule module;
  private final Provider<CatalogApi> apiProvider;

  public MusicAlbumModule_ProvideModelFactory(
      MusicAlbumModule module, Provider<CatalogApi> apiProvider) {
    // The asserts only check when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AlbumModel get() {
    // The API provider is queried each time get runs; a null model throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumModel> create(MusicAlbumModule module, Provider<CatalogApi> apiProvider) {
    return new MusicAlbumModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link MusicAlbumModule#provideModel(CatalogApi)}. */
  public static AlbumModel proxyProvideModel(MusicAlbumModule instance, CatalogApi api) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideModel(api);
  }
}
