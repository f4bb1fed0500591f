/*
 * Fetches one page of album search results for the stored query: getItems calls the search API
 * with the page, page size and query, and maps each response to its list of albums.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public class SearchAlbumsListModel extends BaseSearchItemsListModel<Album> {


    public SearchAlbumsListModel(SearchDbRepository appDatabase, SearchApi api, String searchQuery) {
        // The repository is only handed to the base class; getItems does not use it.
        super(appDatabase, api, searchQuery);
    }

    @Override
    public Observable<List<Album>> getItems(int page, int countOnPage) {
        return api.searchAlbums(page, countOnPage, searchQuery)
                .map(BaseSearch::getSearched);
    }
}
