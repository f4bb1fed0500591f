/*
 * Search results presenter for songs that adds one call to start song pagination, driven by the
 * fragment's song clicks.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SearchSongsListPresenter extends BaseSearchItemsListPresenter<Song> {

    public SearchSongsListPresenter(RxSchedulers rxSchedulers, BaseSearchItemsListModel<Song> model, BaseSearchItemsListView<Song> view, CompositeDisposable sub) {
        super(rxSchedulers, model, view, sub);
    }

    public void initSongPaging() {
        // The cast holds because SearchSongsListModule.provideModel always builds a
        // SearchSongsListModel; any other model type would throw ClassCastException here.
        SongPagination.startPagination(((SearchSongsListModel) model).provideMapper());
    }

}
