/*
 * Playlist search model. Each page request asks the search API for playlists matching the stored
 * query and unwraps the response to its list.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public class SearchPlaylistsListModel extends BaseSearchItemsListModel<Playlist> {

    public SearchPlaylistsListModel(SearchDbRepository appDatabase, SearchApi api, String searchQuery) {
        super(appDatabase, api, searchQuery);
    }

    @Override
    public Observable<List<Playlist>> getItems(int page, int countOnPage) {
        // page and countOnPage pass straight through to the API; map pulls the list out of the
        // BaseSearch wrapper, and errors flow on to the subscriber.
        return api.searchPlaylist(page, countOnPage, searchQuery)
                .map(BaseSearch::getSearched);
    }
}
