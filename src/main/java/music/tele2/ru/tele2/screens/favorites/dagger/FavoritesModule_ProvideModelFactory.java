/*
 * Creates a FavoritesModel on request by reading the API and repository providers and passing
 * their values to FavoritesModule.provideModel. get() builds a new model on every call; the
 * component wraps this factory to keep a single one.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesModel;

public final class FavoritesModule_ProvideModelFactory implements Factory<FavoritesModel> {
  private final FavoritesModule module;

  private final Provider<FavoritesApi> apiProvider;

  private final Provider<FavoritesCountDbRepository> repositoryProvider;

  public FavoritesModule_ProvideModelFactory(
      FavoritesModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesCountDbRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesModel get() {
    // Both providers are read on every call, and a null model throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesModel> create(
      FavoritesModule module,
      Provider<FavoritesApi> apiProvider,
      Provider<FavoritesCountDbRepository> repositoryProvider) {
    return new FavoritesModule_ProvideModelFactory(module, apiProvider, repositoryProvider);
  }

  /**
   * Calls the module directly with ready values, skipping the providers and the null check.
   */
  public static FavoritesModel proxyProvideModel(
      FavoritesModule instance, FavoritesApi api, FavoritesCountDbRepository repo) {
    return instance.provideModel(api, repo);
  }
}
