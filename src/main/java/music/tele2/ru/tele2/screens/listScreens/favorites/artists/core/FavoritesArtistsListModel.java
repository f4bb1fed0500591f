/*
 * Loads one page of favorite artists from the local favorites repository, turning a page number
 * into a limit and offset.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListModel;

public class FavoritesArtistsListModel extends BaseFavoritesItemsListModel<Artist> {
    public FavoritesArtistsListModel(FavoritesApi apiService, FavoritesDbRepository dbRepository) {
        super(apiService, dbRepository);
    }

    @Override
    public Observable<List<Artist>> getItems(int page, int countOnPage) {
        // Pages count from 1. For example, page 3 with 20 per page asks for 20 rows starting at
        // offset 40.
        return dbRepository.getArtists(countOnPage, (page - 1) * countOnPage);
    }
}
