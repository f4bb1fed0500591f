/*
 * Factory that builds the playlists model by calling the module's provideModel with the current
 * API and repository taken from their providers. Each get creates a new model, unless the factory
 * is wrapped in a caching provider, as the component does.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListModel;

public final class FavoritesPlaylistsListModule_ProvideModelFactory implements Factory<FavoritesPlaylistsListModel> {
  private final FavoritesPlaylistsListModule module;

  private final Provider<FavoritesApi> apiProvider;

  private final Provider<FavoritesDbRepository> repositoryProvider;

  public FavoritesPlaylistsListModule_ProvideModelFactory(
      FavoritesPlaylistsListModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesDbRepository> repositoryProvider) {  
    // The asserts run only when assertions are enabled; without them a null argument is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesPlaylistsListModel get() {  
    // The providers are queried inside get and not in the constructor, so the dependencies are
    // fetched only when a model is requested; a null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesPlaylistsListModel> create(
      FavoritesPlaylistsListModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesDbRepository> repositoryProvider) {  
    return new FavoritesPlaylistsListModule_ProvideModelFactory(module, apiProvider, repositoryProvider);
  }
}
