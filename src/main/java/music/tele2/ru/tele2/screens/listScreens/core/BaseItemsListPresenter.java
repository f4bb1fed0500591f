/*
 * Generic presenter for list screens: loadItems asks the pagination model for items tied to a
 * RecyclerView, does the work on the IO scheduler, and hands each emitted list to the view's
 * attach on the Android-thread scheduler.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class BaseItemsListPresenter<T, D extends BaseAttachView<List<T>>, S extends BasePaginationModel<T>> extends BasePresenter<D, S> {

    public BaseItemsListPresenter(RxSchedulers rxSchedulers, S model, D view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void loadItems(RecyclerView recyclerView) {
        // Each call adds one more disposable to the shared subscriptions, so repeated loads are
        // all tracked together.
        subscriptions.add(getQuery(recyclerView));
    }

    private Disposable getQuery(RecyclerView recyclerView) {
        return model.getItems(recyclerView)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songs -> view.attach(songs), throwable -> {
                    // Errors are printed and logged to statistics only; the view is not told about
                    // them.
                    throwable.printStackTrace();
                    StatsSender.logException(throwable);
                });
    }
}
