/*
 * Runs the playlist request for one holder. sendTopRatedPlaylists subscribes to the model's paged
 * stream and keeps the Disposable in the CompositeDisposable; onDestroy disposes everything added
 * so far.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlaylistPresenter extends BasePresenter<PlaylistView, PlaylistModel> {

    public PlaylistPresenter(RxSchedulers rxSchedulers,
                             PlaylistModel model,
                             PlaylistView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
    }

    public void sendTopRatedPlaylists(RecyclerView recyclerView) {
        // Each call adds a separate subscription next to any earlier one, and it lasts until
        // onDestroy clears them.
        subscriptions.add(sendTopRatedRequest(recyclerView));
    }

    private Disposable sendTopRatedRequest(RecyclerView recyclerView) {
        // Work runs on the io scheduler and results reach attach on the androidThread scheduler.
        // An error is only printed, and under RxJava it ends this stream.
        return model
                .getTopRatedPlaylists(recyclerView)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(albumBaseCatalog -> view.attach(albumBaseCatalog.getSearched()),
                        Throwable::printStackTrace);
    }
}
