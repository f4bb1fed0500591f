/*
 * Binds the favorites list presenter to playlists, to the playlist view and to the playlist model;
 * all loading and paging behaviour comes from the base presenters.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class FavoritesPlaylistsListPresenter extends BaseFavoritesItemsListPresenter<Playlist, FavoritesPlaylistsListView, FavoritesPlaylistsListModel> {

    /**
     * The module creates a new CompositeDisposable for each presenter it builds.
     */
    public FavoritesPlaylistsListPresenter(RxSchedulers rxSchedulers, FavoritesPlaylistsListModel model, FavoritesPlaylistsListView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

}
