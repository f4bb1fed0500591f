/*
 * Asks the model for the scroll-driven playlist stream and runs it on the io scheduler. Each page
 * reaches the view on the Android thread, and progress is hidden on every page and on error.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Пресентер для добавления песни в плейлист
 */

public class PlaylistChoosePresenter extends PlaylistAddPresenter<PlaylistChooseView, PlaylistChooseModel> {

    public PlaylistChoosePresenter(RxSchedulers rxSchedulers,
                                   PlaylistChooseModel model,
                                   PlaylistChooseView view,
                                   CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void getPlaylists(RecyclerView rv) {
        // The subscription goes into the shared CompositeDisposable, so it is disposed along with
        // the presenter's other work. Progress is shown after subscribing, with an empty callback.
        subscriptions.add(getPlaylistsFromDb(rv));
        view.showProgress(() -> {
        });
    }

    private Disposable getPlaylistsFromDb(RecyclerView rv) {
        return model.getItems(rv)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(playlists -> {
                    view.hideProgress();
                    view.attach(playlists);
                }, throwable -> {
                    // An error only hides progress and prints the stack trace. The view gets
                    // nothing, and the stream ends.
                    view.hideProgress();
                    throwable.printStackTrace();
                });
    }
}
