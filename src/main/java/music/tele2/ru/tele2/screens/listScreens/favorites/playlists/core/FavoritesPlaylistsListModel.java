/*
 * Paging model for favorite playlists that reads each page from the local favorites database
 * repository.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListModel;

public class FavoritesPlaylistsListModel extends BaseFavoritesItemsListModel<Playlist> {

    public FavoritesPlaylistsListModel(FavoritesApi api, FavoritesDbRepository dbRepository) {
        super(api, dbRepository);
    }

    @Override
    public Observable<List<Playlist>> getItems(int page, int countOnPage) {
        // Converts a 1-based page number into a limit and an offset: page 3 with 20 per page gives
        // limit 20 and offset 40, and page 1 gives offset 0.
        return dbRepository.getPlaylists(countOnPage, (page - 1) * countOnPage);
    }
}
