/*
 * Fetches songs sorted by rating from the catalog API, one page of 20 at a time. The
 * recycler-driven paging observable feeds the song holder. A mapper that reuses the same request
 * feeds the shared song pagination. Both paths go through getSongObservable, so page size and sort
 * order stay the same.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagingMapper;

/**
 * Model for {@link CatalogSongHolder}
 */

public class SongModel extends BaseModel {

    /**
     * Supplied by the component; used for every page request.
     */
    private CatalogApi api;

    public SongModel(CatalogApi api) {
        this.api = api;
    }


    //*****************************************************************
    // SEND REQUESTS
    //*****************************************************************

    Observable<BaseCatalog<Song>> getTopRatedSongs(RecyclerView recyclerView){
        // Builds a paging stream over the recycler with 20 items per request and at most 1000
        // elements. Each page comes from getSongObservable.
        return PaginationTool.buildPagingObservable(recyclerView, SongModel.this::getSongObservable)
                .setLimit(20)
                .setMaxElements(1000)
                .build()
                .getPagingObservable();
    }

    SongPagingMapper provideMapper() {
        // Makes the same request as the holder's stream but keeps only the item list of each
        // catalog page.
        return page -> getSongObservable(page.offset).map(BaseCatalog::getItems);
    }

    // Turns an item offset into a page number of 20 songs, sorted by rating
    private Observable<BaseCatalog<Song>> getSongObservable(int offset) {
        // Integer division: offset 40 gives page 2, and so does offset 45. The divisor must match
        // the limit of 20 for offsets to line up with pages.
        int page = offset / 20;
        return api.getSongs(page, 20, "rating", null, null);
    }

}
