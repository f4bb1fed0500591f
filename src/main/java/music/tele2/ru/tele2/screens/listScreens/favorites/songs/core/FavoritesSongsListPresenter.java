/*
 * Runs the favorites model's database reads off the main thread and reports results to the view,
 * and starts song pagination backed by the model's page mapper.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListPresenter;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class FavoritesSongsListPresenter extends BaseFavoritesItemsListPresenter<Song, FavoritesSongsListView, FavoritesSongsListModel> {

    public FavoritesSongsListPresenter(RxSchedulers rxSchedulers, FavoritesSongsListModel model, FavoritesSongsListView mView, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, mView, subscriptions);
    }

    public void getAllSongs(int countOnList) {
        // The disposable is kept in subscriptions, so disposing that container also cancels this
        // request.
        subscriptions.add(sendAllSongsRequest(countOnList));
    }

    private Disposable sendAllSongsRequest(int countOnList) {
        // The read runs on the io scheduler and its result arrives on the Android main thread,
        // where the view can touch its adapter; on failure the error is logged and printed, and
        // the view gets no callback.
        return model.getAllItems(countOnList)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songs -> view.onAllSongsGet(songs), throwable -> {
                    StatsSender.logException(throwable);
                    throwable.printStackTrace();
                });
    }

    public void initSongPaging() {
        SongPagination.startPagination(model.provideMapper());
    }
}
