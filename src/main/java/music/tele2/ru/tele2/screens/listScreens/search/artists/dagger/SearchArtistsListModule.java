/*
 * Supplies the artist search view, model and presenter, using the view and query kept by
 * BaseSearchItemsListModule. The component wraps each provider in DoubleCheck, so these methods
 * run once per component.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.base.dagger.BaseSearchItemsListModule;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class SearchArtistsListModule extends BaseSearchItemsListModule<Artist> {

    public SearchArtistsListModule(BaseSearchItemsListView<Artist> view, String searchQuery) {
        super(view, searchQuery);
    }

    @Provides
    BaseSearchItemsListView<Artist> provideView() {
        return view;
    }

    @Provides
    public SearchArtistsListPresenter providePresenter(RxSchedulers rxSchedulers, BaseSearchItemsListView<Artist> view, BaseSearchItemsListModel<Artist> model) {
        // Creates a fresh CompositeDisposable on each call, held by the new presenter and not
        // shared with other screens.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SearchArtistsListPresenter(rxSchedulers, model, view, compositeDisposable);
    }

    @Provides
    public BaseSearchItemsListModel<Artist> provideModel(SearchApi searchApiService, SearchDbRepository searchRepository) {
        // The repository goes first to match the SearchArtistsListModel constructor; searchQuery
        // is the value given to the module and may be null.
        return new SearchArtistsListModel(searchRepository, searchApiService, searchQuery);
    }
}
