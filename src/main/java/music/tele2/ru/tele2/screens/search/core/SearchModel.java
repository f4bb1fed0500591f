/*
 * Supplies data for the search screen: one combined remote search across four content types, the
 * stored search history stream and inserts into it, and the tag list from a separate API. Each
 * method only builds an Observable; the presenter subscribes to it and picks the threads.
 */
package music.tele2.ru.tele2.screens.search.core;

import com.pushtorefresh.storio.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.tags.BaseTagsResponse;
import music.tele2.ru.tele2.screens.search.adapter.model.SearchResults;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class SearchModel extends BaseModel {
    private SearchApi api;
    private SearchDbRepository searchDbRepository;
    private TagsApi tagsApi;

    public SearchModel(SearchApi api, TagsApi tagsApi, SearchDbRepository searchDbRepository) {
        this.api = api;
        this.searchDbRepository = searchDbRepository;
        this.tagsApi = tagsApi;
    }

    public Observable<SearchResults> search(String query) {

        // zip waits for one item from each of the four requests and errors as a whole if any of
        // them errors. All four ask for page 1; songs use music_song_count and the rest use
        // music_element_count. The lambda reorders the results into SearchResults' constructor
        // order.
        return Observable.zip(
                api.searchAlbums(1, App.getAppResources().getInteger(R.integer.music_element_count), query),
                api.searchArtists(1, App.getAppResources().getInteger(R.integer.music_element_count), query),
                api.searchSongs(1, App.getAppResources().getInteger(R.integer.music_song_count), query),
                api.searchPlaylist(1, App.getAppResources().getInteger(R.integer.music_element_count), query),
                (albums, artists, songs, playlist) -> new SearchResults(playlist, songs, albums, artists));
    }

    public Observable<List<SearchHistory>> getHistoryObserver() {
        return searchDbRepository.getSearchHistory();
    }

    public Observable<PutResult> putSearchHistory(String history) {
        // Wraps the raw query text in a SearchHistory entity before handing it to the repository.
        return searchDbRepository.putSearchHistory(new SearchHistory(history));
    }

    public Observable<BaseTagsResponse> getTags() {
        return tagsApi.getTagsList();
    }
}
