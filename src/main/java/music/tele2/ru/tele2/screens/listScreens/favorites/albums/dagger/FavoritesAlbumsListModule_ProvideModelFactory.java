/*
 * Adapts FavoritesAlbumsListModule.provideModel to the Provider interface. Each get() fetches the
 * API and the repository from their providers, in that order, and passes them to the module. The
 * factory itself caches nothing; the component wraps it in DoubleCheck so that the model is built
 * once per component.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListModel;

public final class FavoritesAlbumsListModule_ProvideModelFactory
    implements Factory<FavoritesAlbumsListModel> {
  private final FavoritesAlbumsListModule module;

  private final Provider<FavoritesApi> apiProvider;

  private final Provider<FavoritesDbRepository> repositoryProvider;

  public FavoritesAlbumsListModule_ProvideModelFactory(
      FavoritesAlbumsListModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesDbRepository> repositoryProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesAlbumsListModel get() {
    // A null returned by provideModel is turned into a NullPointerException with this message
    // instead of being handed to the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; initialize in the component uses it to build the model factory.
   */
  public static Factory<FavoritesAlbumsListModel> create(
      FavoritesAlbumsListModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesDbRepository> repositoryProvider) {
    return new FavoritesAlbumsListModule_ProvideModelFactory(
        module, apiProvider, repositoryProvider);
  }
}
