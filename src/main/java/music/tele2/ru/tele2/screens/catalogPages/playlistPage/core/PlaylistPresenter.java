/*
 * Loads one playlist for the view. getPlaylist subscribes to the request, keeps the Disposable in
 * the shared CompositeDisposable, and shows progress with a callback that clears every
 * subscription. Success hides progress and attaches the result; failure hides progress and only
 * prints the stack trace.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlaylistPresenter extends BasePresenter<PlaylistView, PlaylistModel> {

    public PlaylistPresenter(RxSchedulers rxSchedulers, PlaylistModel model, PlaylistView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    /**
     * id is unboxed when passed to the request, so a null id throws NullPointerException.
     */
    public void getPlaylist(Integer id, int count) {
        subscriptions.add(sendGetPlaylistRequest(id, count));
        view.showProgress(() -> subscriptions.clear());
    }

    public Disposable sendGetPlaylistRequest(int id, int count) {
       // Always asks for the first page: offset 0 with the given count.
       return model.getPlaylistById(id, count, 0)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(playlist -> {
                    view.hideProgress();
                    view.attach(playlist);
                }, throwable -> {
                    view.hideProgress();
                    ThrowableExtension.printStackTrace(throwable);
                });
    }
}
