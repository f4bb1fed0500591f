/*
 * Loads one album for the album screen. getAlbum starts the request and shows progress with a
 * cancel action. The success or error callback hides progress, and only a successful album is
 * handed to the view.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class AlbumPresenter extends BasePresenter<AlbumView, AlbumModel> {
    public AlbumPresenter(RxSchedulers rxSchedulers, AlbumModel model, AlbumView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {

    }

    public void getAlbum(String id){
        // The disposable is added before progress is shown so the cancel action's clear() can
        // dispose this request; clear() also disposes any other request the composite still holds.
        subscriptions.add(sendAlbumRequest(id));
        view.showProgress(() -> subscriptions.clear());
    }

    private Disposable sendAlbumRequest(String id){
        return model.getAlbumById(id)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(albumResponse -> {
                    view.hideProgress();
                    view.attach(albumResponse.getAlbum());
                }, throwable -> {
                    view.hideProgress();
                    throwable.printStackTrace();
                });
    }
}
