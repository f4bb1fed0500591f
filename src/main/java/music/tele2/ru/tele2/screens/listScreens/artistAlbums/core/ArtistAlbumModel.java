/*
 * Loads one page of an artist's albums from the catalog API and unwraps each catalog response to
 * its item list.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;

public class ArtistAlbumModel extends BasePaginationModel<Album> {

    private CatalogApi catalogApi;
    private String artistId;

    public ArtistAlbumModel(CatalogApi catalogApi, String artistId) {
        this.catalogApi = catalogApi;
        this.artistId = artistId;
    }

    @Override
    public Observable<List<Album>> getItems(int page, int countOnPage) {
        // Pages here count from one while the API call gets page minus one, so page 1 is requested
        // as 0 and page 3 as 2. The artist id fixed at construction is sent with every request.
        return catalogApi.getAlbums(page - 1, countOnPage, "rating",
                null,
                artistId)
                .map(BaseCatalog::getItems);
    }
}
