/*
 * Dagger factory that turns MusicPlaylistModule.provideModel into a Factory for PlaylistModel,
 * taking CatalogApi from its provider.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistModel;

public final class MusicPlaylistModule_ProvideModelFactory implements Factory<PlaylistModel> {
  private final MusicPlaylistModule module;

  private final Provider<CatalogApi> apiProvider;

  public MusicPlaylistModule_ProvideModelFactory(
      MusicPlaylistModule module, Provider<CatalogApi> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaylistModel get() {
    // Nothing is cached here: every get fetches the API and builds a new model, and the component
    // wraps this factory in DoubleCheck so that this happens once. A null from provideModel
    // becomes a NullPointerException.
    PlaylistModel provided = module.provideModel(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlaylistModel> create(
      MusicPlaylistModule module, Provider<CatalogApi> apiProvider) {
    return new MusicPlaylistModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link MusicPlaylistModule#provideModel(CatalogApi)}. */
  public static PlaylistModel proxyProvideModel(MusicPlaylistModule instance, CatalogApi api) {
    // Calls the module directly, with no provider lookup and no null check.
    return instance.provideModel(api);
  }
}
