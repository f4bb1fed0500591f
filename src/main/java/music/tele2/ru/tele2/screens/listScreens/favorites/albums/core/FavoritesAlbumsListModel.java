/*
 * Loads favorite albums page by page from the local favorites repository.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListModel;

/**
 * Класс для получения избранных альбомов из локальной базы.
 */

public class FavoritesAlbumsListModel extends BaseFavoritesItemsListModel<Album> {

    public FavoritesAlbumsListModel(FavoritesApi api, FavoritesDbRepository dbRepository) {
        super(api, dbRepository);
    }

    @Override
    public Observable<List<Album>> getItems(int page, int countOnPage) {
        // Pages are 1-based and turned into a row offset. For example, page 3 with 20 per page
        // skips 40 rows and asks for 20, while page 1 starts at offset 0.
        return dbRepository.getAlbums(countOnPage, ( page - 1) * countOnPage);
    }
}
