/*
 * Paging model shared by the search result lists. It keeps the repository, API and query given at
 * construction, and subclasses such as the playlists model supply getItems using them. It can also
 * save the current query as a search-history row.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base.core;

import com.pushtorefresh.storio.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;

public class BaseSearchItemsListModel<S> extends BasePaginationModel<S> {
    protected SearchDbRepository searchDbRepository;
    protected SearchApi api;
    protected String searchQuery;


    public BaseSearchItemsListModel(SearchDbRepository searchDbRepository, SearchApi api, String searchQuery) {
        this.searchDbRepository = searchDbRepository;
        this.api = api;
        this.searchQuery = searchQuery;
    }

    /**
     * Wraps the query fixed at construction, so each call records the same text; the repository's
     * observable is returned for the caller to subscribe to.
     */
    public Observable<PutResult> putSearchHistory() {
        return searchDbRepository.putSearchHistory(new SearchHistory(searchQuery));
    }
}
