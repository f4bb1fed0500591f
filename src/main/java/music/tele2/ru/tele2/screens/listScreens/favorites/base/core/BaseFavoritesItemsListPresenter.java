/*
 * Narrows the generic list presenter to favorites views and models and adds no behaviour of its
 * own; the constructor passes the schedulers, model, view and disposable container straight to the
 * base presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.base.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.screens.listScreens.core.BaseItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class BaseFavoritesItemsListPresenter<T, S extends BaseFavoritesItemsListView<T>, D extends BaseFavoritesItemsListModel<T>> extends BaseItemsListPresenter<T, S, D> {

    public BaseFavoritesItemsListPresenter(RxSchedulers rxSchedulers, D model, S view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }
}
