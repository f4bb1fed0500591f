/*
 * Presenter for the favorite albums list. All of its logic comes from the shared favorites list
 * presenter, fixed here to Album items and this screen's view and model.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Класс реализации логики приложения.
 */

public class FavoritesAlbumsListPresenter extends BaseFavoritesItemsListPresenter<Album, FavoritesAlbumsListView, FavoritesAlbumsListModel> {

    /**
     * The module gives each presenter its own CompositeDisposable, so presenters do not share
     * subscriptions.
     */
    public FavoritesAlbumsListPresenter(RxSchedulers schedulers, FavoritesAlbumsListModel model, FavoritesAlbumsListView view, CompositeDisposable compositeDisposable) {
        super(schedulers, model, view, compositeDisposable);
    }

}
