/*
 * Album-typed presenter for the search list; it adds nothing, passing its schedulers, model, view
 * and disposable container straight to BaseSearchItemsListPresenter.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SearchAlbumsListPresenter extends BaseSearchItemsListPresenter<Album> {

    /**
     * The module supplies a fresh CompositeDisposable for each presenter it builds.
     */
    public SearchAlbumsListPresenter(RxSchedulers rxSchedulers, BaseSearchItemsListModel<Album> model, BaseSearchItemsListView<Album> view, CompositeDisposable compositeDisposable) {
        super(rxSchedulers, model, view, compositeDisposable);
    }

}
