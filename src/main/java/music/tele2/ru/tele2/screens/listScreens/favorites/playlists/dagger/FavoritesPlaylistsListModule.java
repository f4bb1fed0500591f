package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Supplies the favorite playlists screen's view, model and presenter. The view is the object
 * passed to the constructor. The presenter is assembled from the schedulers, that view, and a
 * model built over the favorites API and repository.
 */
@dagger.Module
public class FavoritesPlaylistsListModule {
    /**
     * Set only by the constructor and returned as-is by provideView, so a null passed in is caught
     * only when the view is first requested.
     */
    FavoritesPlaylistsListView view;

    public FavoritesPlaylistsListModule(FavoritesPlaylistsListView view) {
        this.view = view;
    }

    @Provides
    FavoritesPlaylistsListView provideView() {
        return view;
    }

    @Provides
    public FavoritesPlaylistsListPresenter providePresenter(RxSchedulers rxSchedulers,
                                                FavoritesPlaylistsListView view,
                                                FavoritesPlaylistsListModel model) {
        // A fresh CompositeDisposable per presenter, so each presenter owns its own set of
        // subscriptions.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new FavoritesPlaylistsListPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    public FavoritesPlaylistsListModel provideModel(FavoritesApi api, FavoritesDbRepository dbRepository) {
        // Creates a new model on every call; reuse comes only from the caching provider in the
        // component.
        return new FavoritesPlaylistsListModel(api, dbRepository);
    }
}
