/*
 * Presenter for the play-queue screen: getSongs reads the list from the model synchronously on the
 * calling thread and passes it straight to the view's attach.
 */
package music.tele2.ru.tele2.screens.playerQueue.core;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlayerQueuePresenter extends BasePresenter<PlayerQueueView, PlayerQueueModel> {


    public PlayerQueuePresenter(RxSchedulers rxSchedulers,
                                PlayerQueueModel model,
                                PlayerQueueView view,
                                CompositeDisposable compositeDisposable) {
        super(rxSchedulers, model, view, compositeDisposable);
    }

    public void getSongs(){
        List<Song> songs = model.getListSongs();

        // An empty or null list from the model is forwarded unchanged.
        view.attach(songs);
    }

}
