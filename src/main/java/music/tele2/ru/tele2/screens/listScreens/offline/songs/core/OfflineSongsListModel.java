/*
 * Loads pages of offline songs from the offline database repository for the pagination base class.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;

public class OfflineSongsListModel extends BasePaginationModel<Song> {

    OfflineDbRepository dbRepository;

    public OfflineSongsListModel(OfflineDbRepository dbRepository) {
        this.dbRepository = dbRepository;
    }

    @Override
    public Observable<List<Song>> getItems(int page, int countOnPage) {
        // Pages count from 1: page 3 with 20 per page gives offset 40, so rows 41–60; page 1 gives
        // offset 0.
        int offset = (page - 1) * countOnPage;

        return dbRepository.getOfflineSongs(countOnPage, offset);
    }
}
