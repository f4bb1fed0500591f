/*
 * Builds a favorite artists presenter on demand from three providers, for schedulers, view and
 * model. It gets a value from each, in that order, on every call and passes them to the module.
 * Each call produces a new presenter with a new subscription container, so any single-instance
 * behavior comes from wrapping this factory in a caching provider.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class FavoritesArtistsListModule_ProvidePresenterFactory implements Factory<FavoritesArtistsListPresenter> {
    private final FavoritesArtistsListModule module;
    private final Provider<RxSchedulers> schedulersProvider;
    private final Provider<FavoritesArtistsListView> viewProvider;
    private final Provider<FavoritesArtistsListModel> modelProvider;

    public FavoritesArtistsListModule_ProvidePresenterFactory(FavoritesArtistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<FavoritesArtistsListView> viewProvider, Provider<FavoritesArtistsListModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FavoritesArtistsListPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoritesArtistsListPresenter> create(FavoritesArtistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<FavoritesArtistsListView> viewProvider, Provider<FavoritesArtistsListModel> modelProvider) {
        return new FavoritesArtistsListModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
    }
}
