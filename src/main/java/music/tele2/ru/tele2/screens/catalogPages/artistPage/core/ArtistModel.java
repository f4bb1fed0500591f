/*
 * Supplies the artist page's data from CatalogApi: the artist record, a scroll-driven song stream
 * in pages of 20, and a mapper that loads further song pages for SongPagination.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.ArtistResponse;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter.ArtistPageComponentsAdapter;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagingMapper;

public class ArtistModel extends BaseModel {

    private CatalogApi api;

    public ArtistModel(CatalogApi api) {
        this.api = api;
    }

    Observable<BaseCatalog<Song>> getSongs(RecyclerView view, String id) {
        // Paging follows the RecyclerView's scrolling, up to 1000 songs; the adapter's header
        // count is given as the empty-list count.
        PaginationTool<BaseCatalog<Song>> tool = PaginationTool.<BaseCatalog<Song>>buildPagingObservable(view,
                offset -> getSongObservable(offset, id))
                .setLimit(20)
                .setMaxElements(1000)
                .setEmptyListCountPlusToOffset(true)
                .setEmptyListCount(ArtistPageComponentsAdapter.HEADER_COUNT)
                .build();

        return tool.getPagingObservable();
    }

    SongPagingMapper provideMapper(String id) {
        return paging -> getSongObservable(paging.offset, id).map(BaseCatalog::getItems);
    }

    private Observable<BaseCatalog<Song>> getSongObservable(int page, String id) {
        // Offsets become page numbers by integer division: offset 40 asks for page 2, and offset
        // 45 also asks for page 2. Songs are sorted by rating.
        return api.getSongs(page / 20, 20, "rating", null, id);
    }

    Observable<ArtistResponse> getArtistById(String id) {
        return api.getArtistById(id);
    }
}
