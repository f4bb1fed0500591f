/*
 * Binds the shared favorites-list presenter logic to artists. It passes the schedulers, model,
 * view and subscription container straight to the base presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class FavoritesArtistsListPresenter
        extends BaseFavoritesItemsListPresenter<Artist, FavoritesArtistsListView, FavoritesArtistsListModel> {

    public FavoritesArtistsListPresenter(RxSchedulers rxSchedulers,
                                         FavoritesArtistsListModel model,
                                         FavoritesArtistsListView view,
                                         CompositeDisposable subscriptions) {
        // The disposable container comes from the module as a fresh instance for each presenter,
        // so subscriptions are not shared between screens.
        super(rxSchedulers, model, view, subscriptions);
    }
}
