/*
 * Presenter base for search result lists that adds one action to the shared list presenter: saving
 * the current query to search history off the main thread. Failures are sent to statistics and
 * printed, and nothing is reported to the view.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.screens.listScreens.core.BaseItemsListPresenter;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class BaseSearchItemsListPresenter<T> extends BaseItemsListPresenter<T, BaseSearchItemsListView<T>, BaseSearchItemsListModel<T>> {

    public BaseSearchItemsListPresenter(RxSchedulers rxSchedulers,
                                        BaseSearchItemsListModel<T> model,
                                        BaseSearchItemsListView<T> view,
                                        CompositeDisposable sub) {
        super(rxSchedulers, model, view, sub);
    }

    /**
     * Fire-and-forget: the put runs on the io scheduler and its result is discarded, so no
     * observeOn is needed because the view is never touched.
     */
    public void putSearchHistory(){
        model.putSearchHistory()
                .subscribeOn(rxSchedulers.io())
                .subscribe(putResult -> {
                }, throwable -> {
                    StatsSender.logException(throwable);
                    throwable.printStackTrace();
                });
    }
}
