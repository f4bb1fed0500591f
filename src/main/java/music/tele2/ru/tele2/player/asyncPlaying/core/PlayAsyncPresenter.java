/*
 * Runs the model's song request on the io scheduler and delivers the result to the view on the
 * Android thread. Each request's disposable joins the shared subscriptions.
 */
package music.tele2.ru.tele2.player.asyncPlaying.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlayAsyncPresenter extends  BasePresenter<PlayAsyncView, PlayAsyncModel>  {
    public PlayAsyncPresenter(RxSchedulers rxSchedulers, PlayAsyncModel model, PlayAsyncView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void sendRequest(PlayerQueueAppInfo playerQueueAppInfo) {
        subscriptions.add(createRequest(playerQueueAppInfo));
    }

    private Disposable createRequest(PlayerQueueAppInfo playerQueueAppInfo) {

        // Errors are only printed, so a failed fetch never calls attach and playback does not
        // start.
        return model.getSongs(playerQueueAppInfo)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songList -> view.attach(songList, playerQueueAppInfo), Throwable::printStackTrace);
    }
}
