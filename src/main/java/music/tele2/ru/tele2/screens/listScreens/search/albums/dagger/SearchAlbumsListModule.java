/*
 * Supplies the album search screen's view, model and presenter from the view and query given to
 * its constructor; the model gets the query and the presenter gets the view and model, each built
 * on request.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.base.dagger.BaseSearchItemsListModule;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class SearchAlbumsListModule extends BaseSearchItemsListModule<Album> {


    public SearchAlbumsListModule(BaseSearchItemsListView<Album> view, String searchQuery) {
        super(view, searchQuery);
    }

    @Provides
    BaseSearchItemsListView<Album> provideView() {
        // Returns the view passed to the constructor, which the fragment sets to itself.
        return view;
    }

    @Provides
    public SearchAlbumsListPresenter providePresenter(RxSchedulers rxSchedulers, BaseSearchItemsListView<Album> view, BaseSearchItemsListModel<Album> model) {
        // Each presenter built here gets its own subscription container.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new SearchAlbumsListPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    public BaseSearchItemsListModel<Album> provideModel(SearchApi api, SearchDbRepository appDatabase) {
        // The query captured at construction is baked into the model; a different query needs a
        // new module.
        return new SearchAlbumsListModel(appDatabase, api, searchQuery);
    }
}
