/*
 * Fetches song search results for a fixed query from SearchApi and builds the mapper that song
 * paging uses to turn a paging request into a fetch.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagingMapper;

public class SearchSongsListModel extends BaseSearchItemsListModel<Song> {

    public SearchSongsListModel(SearchDbRepository database, SearchApi api, String searchQuery) {
        super(database, api, searchQuery);
    }

    @Override
    public Observable<List<Song>> getItems(int offset, int count) {
        // Unwraps the BaseSearch response to its list of songs with getSearched.
        return api.searchSongs(offset, count, searchQuery).map(BaseSearch::getSearched);
    }

    SongPagingMapper provideMapper() {
        return songPaging -> {
            // Integer division turns the paging offset into a 1-based page of 20 songs: offset 0
            // gives 1, 40 gives 3, 45 also gives 3.
            final int offset = songPaging.offset / 20 + 1;
            final int count = 20;

            return getItems(offset, count);
        };
    }
}
