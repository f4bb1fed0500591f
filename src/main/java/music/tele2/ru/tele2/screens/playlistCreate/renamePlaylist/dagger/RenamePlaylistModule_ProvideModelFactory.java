/*
 * Produces the rename model by taking the API and the repository from their providers and passing
 * them to the module's provideModel. Each get makes a new model, and any caching depends on
 * whatever wraps the factory. The static proxy calls the module directly with values already in
 * hand, skipping the providers and the null check.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistModel;

public final class RenamePlaylistModule_ProvideModelFactory implements Factory<RenamePlaylistModel> {
  private final RenamePlaylistModule module;

  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<FavoritesDbRepository> favoritesDbRepositoryProvider;

  public RenamePlaylistModule_ProvideModelFactory(
      RenamePlaylistModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null reaches get.
    assert module != null;
    this.module = module;
    assert favoritesApiProvider != null;
    this.favoritesApiProvider = favoritesApiProvider;
    assert favoritesDbRepositoryProvider != null;
    this.favoritesDbRepositoryProvider = favoritesDbRepositoryProvider;
  }

  @Override
  public RenamePlaylistModel get() {
    // Both providers are queried on every call, and a null model from the module throws a
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideModel(favoritesApiProvider.get(), favoritesDbRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenamePlaylistModel> create(
      RenamePlaylistModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider) {
    // Only stores the references; the providers are not read until get is called.
    return new RenamePlaylistModule_ProvideModelFactory(
        module, favoritesApiProvider, favoritesDbRepositoryProvider);
  }

  /** Proxies {@link RenamePlaylistModule#provideModel(FavoritesApi, FavoritesDbRepository)}. */
  public static RenamePlaylistModel proxyProvideModel(
      RenamePlaylistModule instance,
      FavoritesApi favoritesApi,
      FavoritesDbRepository favoritesDbRepository) {
    return instance.provideModel(favoritesApi, favoritesDbRepository);
  }
}
