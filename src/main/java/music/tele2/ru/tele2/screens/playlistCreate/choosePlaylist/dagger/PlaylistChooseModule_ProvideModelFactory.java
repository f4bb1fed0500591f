/*
 * Adapts PlaylistChooseModule.provideModel to Dagger's Factory interface. get pulls a repository
 * and an API from their providers and passes them to the module, and create builds an instance for
 * the component's wiring. proxyProvideModel calls the module directly, with no providers and no
 * null check.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseModel;

public final class PlaylistChooseModule_ProvideModelFactory

    implements Factory<PlaylistChooseModel> {
  private final PlaylistChooseModule module;

  private final Provider<FavoritesDbRepository> favoritesDbRepositoryProvider;

  private final Provider<FavoritesApi> favoritesApiProvider;

  public PlaylistChooseModule_ProvideModelFactory(
          PlaylistChooseModule module,
          Provider<FavoritesDbRepository> favoritesDbRepositoryProvider,
          Provider<FavoritesApi> favoritesApiProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert favoritesDbRepositoryProvider != null;
    this.favoritesDbRepositoryProvider = favoritesDbRepositoryProvider;
    assert favoritesApiProvider != null;
    this.favoritesApiProvider = favoritesApiProvider;
  }

  @Override
  public PlaylistChooseModel get() {
    // The providers are called on every get, repository before API, and a new model is built each
    // time. Any caching comes from the DoubleCheck wrapper in the component. A null model throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideModel(favoritesDbRepositoryProvider.get(), favoritesApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistChooseModel> create(
          PlaylistChooseModule module,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider,
          Provider<FavoritesApi> favoritesApiProvider) {
    return new PlaylistChooseModule_ProvideModelFactory(
        module, favoritesDbRepositoryProvider, favoritesApiProvider);
  }

  public static PlaylistChooseModel proxyProvideModel(
          PlaylistChooseModule instance, FavoritesDbRepository favoritesDbRepository, FavoritesApi favoritesApi) {
    return instance.provideModel(favoritesDbRepository, favoritesApi);
  }
}
