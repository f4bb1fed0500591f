/*
 * Supplies the favorite albums screen's view, model and presenter, keeping the view it was
 * constructed with.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Модуль, предоставляющий View, модель и презентер экрана избранных альбомов.
 */
@dagger.Module
public class FavoritesAlbumsListModule {

    /**
     * The fragment given at construction. provideView returns it unchanged, so a null here
     * surfaces as a NullPointerException in the view factory.
     */
    FavoritesAlbumsListView view;

    public FavoritesAlbumsListModule(FavoritesAlbumsListView view) {
        this.view = view;
    }

    @Provides
    FavoritesAlbumsListView provideView() {
        return this.view;
    }

    @Provides
    public FavoritesAlbumsListPresenter providePresenter(RxSchedulers schedulers, FavoritesAlbumsListView view, FavoritesAlbumsListModel model) {
        // A new CompositeDisposable on every call, so each presenter owns its own subscriptions.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new FavoritesAlbumsListPresenter(schedulers, model, view, compositeDisposable);
    }

    @Provides
    public FavoritesAlbumsListModel provideModel(FavoritesApi api, FavoritesDbRepository dbRepository) {
        // The model receives both the API and the repository, but its getItems reads pages only
        // from the repository.
        return new FavoritesAlbumsListModel(api, dbRepository);
    }

}
