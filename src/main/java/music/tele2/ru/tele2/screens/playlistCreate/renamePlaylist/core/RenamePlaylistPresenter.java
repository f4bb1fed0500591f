package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class RenamePlaylistPresenter extends BasePresenter<RenamePlaylistView, RenamePlaylistModel> {

    public RenamePlaylistPresenter(RxSchedulers rxSchedulers,
                                   RenamePlaylistModel model,
                                   RenamePlaylistView view,
                                   CompositeDisposable compositeDisposable) {
        super(rxSchedulers, model, view, compositeDisposable);
    }

    /**
     * Adds the request to subscriptions so it is disposed together with the presenter's others.
     */
    public void renamePlaylist(Playlist playlist, String newName) {
        subscriptions.add(sendRenameRequest(playlist, newName));
    }

    /**
     * The title is set on the caller's playlist once the server accepts it, before the database
     * write, so the write and the view both see the new name. The local write starts only after
     * the server responds. Work runs on io and the view call runs on the Android thread.
     */
    public Disposable sendRenameRequest(Playlist playlist, String newName) {
        return model.renamePlaylist(playlist.getId(), newName)
                .flatMapCompletable(favSimpleResponse -> {
                    playlist.setTitle(newName);
                    return model.updatePlaylist(playlist);
                })
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(() -> view.onPlaylistRenamed(playlist),
                        throwable -> {
                            throwable.printStackTrace();
                            view.onPlaylistRenameError();
                        });
    }
}
