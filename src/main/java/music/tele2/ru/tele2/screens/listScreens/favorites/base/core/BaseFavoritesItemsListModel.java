/*
 * Base paging model for favorites lists: it keeps the favorites API and the favorites database
 * repository so that subclasses can load pages of items from either source.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.base.core;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;

public class BaseFavoritesItemsListModel<S> extends BasePaginationModel<S> {
    protected FavoritesApi api;
    protected FavoritesDbRepository dbRepository;

    public BaseFavoritesItemsListModel(FavoritesApi api, FavoritesDbRepository dbRepository) {
        this.api = api;
        this.dbRepository = dbRepository;
    }
}
