/*
 * Builds the paged stream of top-rated artists from the catalog API.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;

public class ArtistModel extends BaseModel {

    private CatalogApi api;

    public ArtistModel(CatalogApi api) {
        this.api = api;
    }

    Observable<BaseCatalog<Artist>> getTopRatedArtists(RecyclerView recyclerView) {

        // Pages hold 20 items sorted by rating, and the offset is turned into a page index: offset
        // 40 asks for page 40 / 20 = 2 with 20 items. Paging is capped at 1000 elements, which at
        // 20 per page is 50 pages.
        PaginationTool<BaseCatalog<Artist>> paginationTool =
                PaginationTool.<BaseCatalog<Artist>>buildPagingObservable(recyclerView,
                        offset -> api.getArtists(offset / 20, 20, "rating", null))
                        .setLimit(20)
                        .setMaxElements(1000)
                        .build();

        return paginationTool.getPagingObservable();
    }
}
