/*
 * Thin model for the playlist page: it forwards a request by playlist id, page size and offset to
 * CatalogApi and returns that Observable unchanged.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.response.PlaylistResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class PlaylistModel extends BaseModel {

    private CatalogApi api;

    public PlaylistModel(CatalogApi api) {
        this.api = api;
    }

    public Observable<PlaylistResponse> getPlaylistById(int playlistId, int count, int offset) {
        return api.getPlaylistById(playlistId, count, offset);
    }
}
