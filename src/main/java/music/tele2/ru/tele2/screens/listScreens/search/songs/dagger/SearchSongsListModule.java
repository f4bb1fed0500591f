/*
 * Dagger module for song search that supplies the view, model and presenter. It uses the view and
 * query passed to its constructor and stored by BaseSearchItemsListModule.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.base.dagger.BaseSearchItemsListModule;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class SearchSongsListModule extends BaseSearchItemsListModule<Song> {

    public SearchSongsListModule(BaseSearchItemsListView<Song> view, String searchQuery) {
        super(view, searchQuery);
    }

    @Provides
    BaseSearchItemsListView<Song> provideView() {
        // Returns the view given to the constructor; SearchSongsListFragment passes itself.
        return view;
    }

    @Provides
    public SearchSongsListPresenter providePresenter(RxSchedulers rxSchedulers, BaseSearchItemsListView<Song> view, BaseSearchItemsListModel<Song> model) {
        // Each presenter gets its own new CompositeDisposable; the component calls this once
        // because its provider is DoubleCheck-wrapped.
        final CompositeDisposable sub = new CompositeDisposable();

        return new SearchSongsListPresenter(rxSchedulers, model, view, sub);
    }

    @Provides
    public BaseSearchItemsListModel<Song> provideModel(SearchApi api, SearchDbRepository database) {

        // The model constructor takes the repository before the API, the reverse of this method's
        // parameters.
        return new SearchSongsListModel(database, api, searchQuery);
    }
}
