/*
 * Builds a CreatePlaylistModel on demand by asking the favorites API and repository providers for
 * values and passing them to CreatePlaylistModule.provideModel. The component obtains this factory
 * through create. proxyProvideModel calls the module method directly with ready values, skipping
 * providers and the null check.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistModel;

public final class CreatePlaylistModule_ProvideModelFactory implements Factory<CreatePlaylistModel> {
  private final CreatePlaylistModule module;

  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<FavoritesDbRepository> favoritesDbRepositoryProvider;

  public CreatePlaylistModule_ProvideModelFactory(
      CreatePlaylistModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get.
    assert module != null;
    this.module = module;
    assert favoritesApiProvider != null;
    this.favoritesApiProvider = favoritesApiProvider;
    assert favoritesDbRepositoryProvider != null;
    this.favoritesDbRepositoryProvider = favoritesDbRepositoryProvider;
  }

  @Override
  public CreatePlaylistModel get() {
    // Each call fetches both dependencies anew; any caching comes from the DoubleCheck wrapper the
    // component puts around this factory, and a null model raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideModel(favoritesApiProvider.get(), favoritesDbRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePlaylistModel> create(
      CreatePlaylistModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider) {
    return new CreatePlaylistModule_ProvideModelFactory(
        module, favoritesApiProvider, favoritesDbRepositoryProvider);
  }

  /** Proxies {@link CreatePlaylistModule#provideModel(FavoritesApi, FavoritesDbRepository)}. */
  public static CreatePlaylistModel proxyProvideModel(CreatePlaylistModule instance,
      FavoritesApi api, FavoritesDbRepository repository) {
    return instance.provideModel(api, repository);
  }
}
