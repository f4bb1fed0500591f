/*
 * Builds the paged stream of top-rated albums: PaginationTool watches the given RecyclerView and
 * asks the catalog API for the next page by offset.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;

public class AlbumModel extends BaseModel {

    protected CatalogApi api;

    public AlbumModel(CatalogApi api){this.api = api;}

    public Observable<BaseCatalog<Album>> getTopRatedAlbums(RecyclerView recyclerView){
        // The offset becomes a page index by dividing by the page size of 20. Offset 40 requests
        // page 2 of 20 items, and integer division maps any offset from 40 to 59 to page 2. The 20
        // here, in the size argument and in setLimit are kept equal.
        PaginationTool<BaseCatalog<Album>> paginationTool = PaginationTool
                .buildPagingObservable(recyclerView, offset -> api.getAlbums(offset / 20, 20, "rating",null,null))
                .setLimit(20)
                .setMaxElements(1000)
                .build();
        return paginationTool.getPagingObservable();
    }

}
