/*
 * Builds the paged stream of catalog playlists that PlaylistPresenter subscribes to, with page
 * requests tied to the given RecyclerView.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;

public class PlaylistModel extends BaseModel {

    private CatalogApi api;

    public PlaylistModel(CatalogApi api) {
        this.api = api;
    }

    Observable<BaseSearch<Playlist>> getTopRatedPlaylists(RecyclerView recyclerView) {
        // The offset supplied by PaginationTool goes to getPlaylists unchanged, with 20 items per
        // request, the same value given to setLimit. The element cap is set to 1000.
        PaginationTool<BaseSearch<Playlist>> paginationTool = PaginationTool.buildPagingObservable(recyclerView,
                offset -> api.getPlaylists(20, offset, null))
                .setLimit(20)
                .setMaxElements(1000)
                .build();
        return paginationTool.getPagingObservable();
    }
}
