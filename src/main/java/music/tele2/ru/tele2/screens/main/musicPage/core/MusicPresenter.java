/*
 * Loads the main page block for the music screen and hands only its today-best part to the view.
 * getMainBlock starts the request and keeps its Disposable in the shared CompositeDisposable. It
 * then shows progress with a callback that clears that set, disposing a pending request.
 */
package music.tele2.ru.tele2.screens.main.musicPage.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.mainPage.MainBlockResponse;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class MusicPresenter extends BasePresenter<MusicView,MusicModel> {

    public MusicPresenter(RxSchedulers rxSchedulers, MusicModel model, MusicView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void getMainBlock() {
        // Subscribing here starts the request at once; adding it to the set is what lets clear()
        // dispose it later.
        subscriptions.add(sendMainBlockRequest());
        view.showProgress(() -> subscriptions.clear());
    }

    public Disposable sendMainBlockRequest() {
        // The map keeps only the today-best part of the response. The request runs on the io
        // scheduler, and results arrive on the scheduler from androidThread().
        return model.getMainBlock()
                .map(MainBlockResponse::getTodayBest)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(mainBlockResponse -> {
                            view.hideProgress();
                            view.attach(mainBlockResponse);
                        },
                        throwable -> {
                            // On failure, progress is still hidden, but the view gets no data and
                            // the error is only printed.
                            view.hideProgress();
                            throwable.printStackTrace();
                        });
    }

}
