/*
 * Adapts FavAddModule.provideModel to Dagger's Factory. Each get pulls a repository and an API
 * from their providers, passes them to the module and rejects a null result. The component wraps
 * this factory in DoubleCheck, so get normally runs once.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddModel;

public final class FavAddModule_ProvideModelFactory implements Factory<FavAddModel> {
  private final FavAddModule module;
  private final Provider<FavoritesDbRepository> favoritesDbRepositoryProvider;
  private final Provider<FavoritesApi> favoritesApiProvider;

  public FavAddModule_ProvideModelFactory(FavAddModule module,
      Provider<FavoritesDbRepository> favoritesDbRepositoryProvider, Provider<FavoritesApi> favoritesApiProvider) {
    assert module != null;
    this.module = module;
    assert favoritesDbRepositoryProvider != null;
    this.favoritesDbRepositoryProvider = favoritesDbRepositoryProvider;

    assert favoritesApiProvider != null;
    this.favoritesApiProvider = favoritesApiProvider;
  }

  @Override
  public FavAddModel get() {
    // The providers are read in argument order, repository first, and each read may call into
    // AppComponent.
    return Preconditions.checkNotNull(
        module.provideModel(favoritesDbRepositoryProvider.get(), favoritesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavAddModel> create(FavAddModule module, Provider<FavoritesDbRepository> favoritesDbRepositoryProvider,
      Provider<FavoritesApi> favoritesApiProvider) {
    return new FavAddModule_ProvideModelFactory(module, favoritesDbRepositoryProvider, favoritesApiProvider);
  }

  /** Proxies {@link FavAddModule#provideModel( FavoritesDbRepository, FavoritesApi)}. */
  public static FavAddModel proxyProvideModel(
          FavAddModule instance, FavoritesDbRepository favoritesDbRepository, FavoritesApi favoritesApi) {
    return instance.provideModel(favoritesDbRepository, favoritesApi);
  }
}
