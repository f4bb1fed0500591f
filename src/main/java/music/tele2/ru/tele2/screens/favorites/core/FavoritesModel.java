/*
 * Holds the favorites API and the favorites-count repository, and serves the item count straight
 * from the repository; the presenter subscribes to that stream on a background scheduler.
 */
package music.tele2.ru.tele2.screens.favorites.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.models.favorites.FavoritesItemsCountEntity;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class FavoritesModel extends BaseModel {

    private FavoritesApi mApi;

    private FavoritesCountDbRepository repository;

    public FavoritesModel(FavoritesApi api, FavoritesCountDbRepository repo) {
        this.mApi = api;
        this.repository = repo;
    }

    /**
     * Returns the repository's stream as is, with no scheduling applied; the caller chooses the
     * threads.
     */
    public Observable<FavoritesItemsCountEntity> getFavoritesItemsCount() {
        return repository.getFavoritesCount();
    }
}
