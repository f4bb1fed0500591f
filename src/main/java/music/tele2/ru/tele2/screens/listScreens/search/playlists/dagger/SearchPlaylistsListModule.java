/*
 * Dagger module for the playlists search screen. It exposes the fragment as the view, builds the
 * model from the app's search API and repository plus the stored query, and builds the presenter
 * from the scheduler, view and model. The component caches what these provide, so each provider
 * runs once per component.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.base.dagger.BaseSearchItemsListModule;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class SearchPlaylistsListModule extends BaseSearchItemsListModule<Playlist> {

    public SearchPlaylistsListModule(BaseSearchItemsListView<Playlist> view, String searchQuery) {
        super(view, searchQuery);
    }

    @Provides
    BaseSearchItemsListView<Playlist> provideView() {
        return view;
    }

    @Provides
    public SearchPlaylistsListPresenter providePresenter(RxSchedulers rxSchedulers,
                                                         BaseSearchItemsListView<Playlist> view,
                                                         BaseSearchItemsListModel<Playlist> model) {
        // Each presenter gets its own CompositeDisposable, so its subscriptions are never shared
        // with another presenter.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new SearchPlaylistsListPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    public BaseSearchItemsListModel<Playlist> provideModel(SearchApi searchApi,
                                                           SearchDbRepository database) {
        // The argument order differs from this method's: repository first, then API, as the model
        // constructor expects.
        return new SearchPlaylistsListModel(database, searchApi, searchQuery);
    }
}
