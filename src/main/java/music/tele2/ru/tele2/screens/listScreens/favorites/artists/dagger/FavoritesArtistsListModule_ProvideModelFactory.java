/*
 * Builds a favorite artists model on demand. It pulls the API service and repository from their
 * providers and passes them to the module. The module is called on every get, so caching is left
 * to the caller.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListModel;

public final class FavoritesArtistsListModule_ProvideModelFactory implements Factory<FavoritesArtistsListModel> {
    private final FavoritesArtistsListModule module;
    private final Provider<FavoritesApi> apiProvider;
    private final Provider<FavoritesDbRepository> repositoryProvider;

    public FavoritesArtistsListModule_ProvideModelFactory(FavoritesArtistsListModule module, Provider<FavoritesApi> apiProvider, Provider<FavoritesDbRepository> repositoryProvider) {
        // These checks run only with assertions enabled; otherwise null inputs surface later when
        // get is called.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FavoritesArtistsListModel get() {
        // Both providers are asked again on each call. If the module returns null, this throws a
        // NullPointerException with the given message rather than handing null back.
        return Preconditions.checkNotNull(
                module.provideModel(apiProvider.get(), repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoritesArtistsListModel> create(FavoritesArtistsListModule module, Provider<FavoritesApi> apiProvider, Provider<FavoritesDbRepository> repositoryProvider) {
        return new FavoritesArtistsListModule_ProvideModelFactory(module, apiProvider, repositoryProvider);
    }
}
