/*
 * Narrows the inherited album loading to a single artist. The artist id stored at construction is
 * sent on every request, and "rating" is passed as the sort key. PaginationTool drives the
 * requests from the given RecyclerView, turning them into one paging Observable of catalog pages.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;

public class ArtistAlbumsModel extends AlbumModel{

    private String artistId;

    public ArtistAlbumsModel(CatalogApi api, String artistId) {
        super(api);
        this.artistId = artistId;
    }

    @Override
    public Observable<BaseCatalog<Album>> getTopRatedAlbums(RecyclerView recyclerView) {
        PaginationTool<BaseCatalog<Album>> paginationTool =
                PaginationTool.buildPagingObservable(recyclerView,
                        (page) -> api.getAlbums(page / 20, 20, "rating", null, artistId))
                        .setLimit(20)
                        .setMaxElements(1000)
                        .build();
        return paginationTool.getPagingObservable();
    }
}
