/*
 * Playlist-typed search presenter that adds nothing to the base; it fixes only the item type, so
 * Dagger can provide and inject it by its own class. The module builds each instance with its own
 * new CompositeDisposable.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SearchPlaylistsListPresenter extends BaseSearchItemsListPresenter<Playlist> {

    public SearchPlaylistsListPresenter(RxSchedulers rxSchedulers, BaseSearchItemsListModel<Playlist> model,
                                        BaseSearchItemsListView<Playlist> view, CompositeDisposable sub) {
        super(rxSchedulers, model, view, sub);
    }
}
