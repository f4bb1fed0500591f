/*
 * Loads playlists from the favorites database repository page by page. Callers can ask for one
 * explicit page, or for a stream that PaginationTool drives as the RecyclerView scrolls. Both
 * paths end in the same repository call, which takes a count and an offset.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddModel;
import music.tele2.ru.tele2.utils.pagination.PaginationTool;

/**
 * Модель для добавления песни в список
 */

public class PlaylistChooseModel extends PlaylistAddModel {

    public PlaylistChooseModel(FavoritesApi api,
                               FavoritesDbRepository repository) {
        super(api, repository);
    }

    public Observable<List<Playlist>> getItems(RecyclerView recyclerview) {
        return PaginationTool.<List<Playlist>>buildPagingObservable(recyclerview,
                offset -> {
                    Log.d("PaginationInfo", offset + "");
                    // The paging offset becomes a 1-based page of 20 and then an offset again.
                    // Offset 40 gives page 3, which getItems(int, int) turns back into (3-1)*20 =
                    // 40. An offset that is not a multiple of 20 is rounded down to the page
                    // start.
                    return getItems((offset / 20) + 1, 20);
                })
                .setLimit(20)
                .setMaxElements(1000)
                .setEmptyListCount(1)
                .setEmptyListCountPlusToOffset(true)
                .build()
                .getPagingObservable();
    }

    public Observable<List<Playlist>> getItems(int page, int countOnPage) {
        int offset = (page - 1) * countOnPage;
        return dbRepository.getPlaylistsWithUserId(countOnPage, offset);
    }

}
