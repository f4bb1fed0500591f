/*
 * Wraps the catalog API so the album presenter can request a single album by id as a reactive
 * stream.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.response.AlbumResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class AlbumModel extends BaseModel {
    private CatalogApi api;

    public AlbumModel(CatalogApi api) {
        this.api = api;
    }

    /**
     * Package-private, so only classes in this core package can call it; the API's second argument
     * is passed as null.
     */
    Observable<AlbumResponse> getAlbumById(String id){
        return api.getAlbumById(id, null);
    }
}
