/*
 * Presenter for the artist search list, built by SearchArtistsListModule; all behavior comes from
 * BaseSearchItemsListPresenter with Artist as the item type.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SearchArtistsListPresenter extends BaseSearchItemsListPresenter<Artist> {

    /**
     * Takes the model before the view, the reverse of the order providePresenter receives them in,
     * and each instance gets its own CompositeDisposable from the module.
     */
    public SearchArtistsListPresenter(RxSchedulers rxSchedulers, BaseSearchItemsListModel<Artist> model, BaseSearchItemsListView<Artist> view, CompositeDisposable compositeDisposable) {
        super(rxSchedulers, model, view, compositeDisposable);
    }
}
