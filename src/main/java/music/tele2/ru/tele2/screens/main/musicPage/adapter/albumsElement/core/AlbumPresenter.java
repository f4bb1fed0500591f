/*
 * Starts the top-rated album request and forwards each result to the view. The model's paging
 * stream is subscribed on the IO scheduler and delivers results on the Android main thread to
 * AlbumView.attach. The disposable is kept in the shared CompositeDisposable until onDestroy
 * clears it.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class AlbumPresenter extends BasePresenter<AlbumView , AlbumModel>{

    public AlbumPresenter(RxSchedulers rxSchedulers, AlbumModel model, AlbumView view, CompositeDisposable compositeDisposable) {
        super(rxSchedulers, model, view, compositeDisposable);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Each call adds a new subscription, so calling twice runs two paging streams that both feed
     * attach.
     */
    public void sendTopRatedAlbums(RecyclerView recyclerView){subscriptions.add(sendTopRatedRequest(recyclerView));}

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable, so
        // sendTopRatedAlbums can be called again afterwards.
        subscriptions.clear();
    }

    private Disposable sendTopRatedRequest(RecyclerView recyclerView){
        return model
                .getTopRatedAlbums(recyclerView)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(
                    albumBaseCatalog -> {
                        // Only the items of each emitted catalog are passed to the view.
                        view.attach(albumBaseCatalog.getItems());
                    },
                    throwable -> {
                        // After an error the stream ends, so no further pages arrive until a new
                        // request is sent.
                        StatsSender.logException(throwable);
                        throwable.printStackTrace();
                    }
                );
    }
}
