/*
 * Fetches one page of artist search results from SearchApi for the query given at construction,
 * reusing the repository and API fields of BaseSearchItemsListModel.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public class SearchArtistsListModel extends BaseSearchItemsListModel<Artist> {

    public SearchArtistsListModel(SearchDbRepository appDatabase, SearchApi api, String searchQuery) {
        super(appDatabase, api, searchQuery);
    }

    @Override
    public Observable<List<Artist>> getItems(int page, int countOnPage) {
        // Unwraps each BaseSearch response to its searched list; page and countOnPage go to the
        // API unchanged.
        return api.searchArtists(page, countOnPage, searchQuery).map(BaseSearch::getSearched);
    }
}
