/*
 * Produces the favorite songs model by calling the module's provideModel with an API service and a
 * database repository taken from their providers at call time. It caches nothing itself; the
 * component wraps it so that one model is kept.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListModel;

public final class FavoritesSongsListModule_ProvideModelFactory
    implements Factory<FavoritesSongsListModel> {
  private final FavoritesSongsListModule module;

  private final Provider<FavoritesApi> favoritesApiServiceProvider;

  private final Provider<FavoritesDbRepository> dbRepositoryProvider;

  public FavoritesSongsListModule_ProvideModelFactory(
      FavoritesSongsListModule module,
      Provider<FavoritesApi> favoritesApiServiceProvider,
      Provider<FavoritesDbRepository> dbRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument shows up
    // later, at the first get.
    assert module != null;
    this.module = module;
    assert favoritesApiServiceProvider != null;
    this.favoritesApiServiceProvider = favoritesApiServiceProvider;
    assert dbRepositoryProvider != null;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public FavoritesSongsListModel get() {
    // Both dependencies are fetched again on each call, and a null from provideModel becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(favoritesApiServiceProvider.get(), dbRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesSongsListModel> create(
      FavoritesSongsListModule module,
      Provider<FavoritesApi> favoritesApiServiceProvider,
      Provider<FavoritesDbRepository> dbRepositoryProvider) {
    return new FavoritesSongsListModule_ProvideModelFactory(
        module, favoritesApiServiceProvider, dbRepositoryProvider);
  }
}
