/*
 * Reads favorite songs from the local favorites database in pages, fetches the rest of the list in
 * one query for bulk download, and turns paging offsets into 20-song page requests.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListModel;
import music.tele2.ru.tele2.utils.pagination.songs.SongPaging;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagingMapper;

public class FavoritesSongsListModel extends BaseFavoritesItemsListModel<Song> {

    public FavoritesSongsListModel(FavoritesApi favoritesApiService,
                                   FavoritesDbRepository dbRepository) {
        super(favoritesApiService, dbRepository);
    }

    @Override
    public Observable<List<Song>> getItems(int page, int countOnPage) {
        // Pages count from 1: page 1 with 20 per page reads 20 rows from start 0, page 3 reads
        // from start 40.
        return dbRepository.getAllSongs(countOnPage, (page - 1) * countOnPage);
    }

    public Observable<List<Song>> getAllItems(int countOnPage) {
        // Uses the same count-then-start order as getItems, so it reads up to 10000 songs
        // beginning after the first countOnPage rows.
        return dbRepository.getAllSongs(10000, countOnPage);
    }

    SongPagingMapper provideMapper() {
        // The offset is rounded down to a page boundary: offset 45 gives page 45/20+1 = 3, which
        // reads 20 songs from start 40.
        return (SongPaging songPaging) -> getItems((songPaging.offset / 20) + 1, 20);
    }

}
