/*
 * Loads the favorites item count for the screen. loadItems subscribes to the model's stream, does
 * the work on the I/O scheduler and passes each emitted count to view.attach on the Android main
 * thread.
 */
package music.tele2.ru.tele2.screens.favorites.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class FavoritesPresenter extends BasePresenter<FavoritesView, FavoritesModel> {

    public FavoritesPresenter(RxSchedulers rxSchedulers, FavoritesModel model, FavoritesView view,
                              CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void loadItems() {
        // Each call adds a new subscription to the shared container, so two calls leave two active
        // subscriptions, and both update the view.
        subscriptions.add(getFavoritesItemsCountQuery());
    }

    private Disposable getFavoritesItemsCountQuery() {
        return model.getFavoritesItemsCount()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(favoritesItemsCountEntity -> view.attach(favoritesItemsCountEntity),
                        throwable -> {
                            // On failure view.attach is not called; the error goes only to the
                            // stats logger and to the printed stack trace.
                            StatsSender.logException(throwable);
                            throwable.printStackTrace();
                        });
    }
}
