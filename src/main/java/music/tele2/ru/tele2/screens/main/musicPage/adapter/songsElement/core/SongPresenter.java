/*
 * Links a song view to its model. sendTopRatedSongs subscribes to the model's paging stream, runs
 * it on the io scheduler and delivers each result to the view on the Android main thread. It keeps
 * the subscription in the composite passed in at construction. initSongPaging separately starts
 * the shared song pagination with the model's mapper.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Presenter for {@link SongView}
 */

public class SongPresenter<T extends SongModel> extends BasePresenter<SongView, T> {

    public SongPresenter(RxSchedulers rxSchedulers,
                         T model,
                         SongView view,
                         CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }


    //*****************************************************************
    // SEND REQUESTS
    //*****************************************************************


    public void sendTopRatedSongs(RecyclerView recyclerView) {
        // The composite holds the disposable so this request can be disposed along with the
        // presenter's other subscriptions.
        subscriptions.add(sendTopRatedRequest(recyclerView));
    }

    //*****************************************************************
    // SUBSCRIBERS
    //*****************************************************************

    private Disposable sendTopRatedRequest(RecyclerView recyclerView) {
        // Every emission passes its items to view.attach, which rebuilds the adapter. The
        // main-thread delivery matters because attach changes views. An error is only printed, and
        // it ends this stream.
        return model.getTopRatedSongs(recyclerView)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(
                        albumBaseCatalog -> view.attach(albumBaseCatalog.getItems()),
                        Throwable::printStackTrace
                );
    }

    public void initSongPaging(){
        // Starts the static song pagination with the model's mapper, so its pages use the same
        // request and page size.
        SongPagination.startPagination(model.provideMapper());
    }

}
