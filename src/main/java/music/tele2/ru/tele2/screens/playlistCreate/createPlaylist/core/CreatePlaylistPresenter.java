/*
 * Creates a playlist from a name and hands the result to the view, reusing the inherited flow for
 * adding songs afterwards. The response's playlist data is parsed into a Playlist, which is then
 * registered, saved locally and passed to the view. A flag prevents a second create request while
 * one is still pending.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.PlaylistCreateResponse;
import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsFav.FavUtil;

public class CreatePlaylistPresenter extends PlaylistAddPresenter<CreatePlaylistView, CreatePlaylistModel> {
    
    /**
     * Set when a request starts and cleared on every outcome; it stops repeated create clicks from
     * sending duplicates.
     */
    private boolean isSending = false;
    
    public CreatePlaylistPresenter(RxSchedulers rxSchedulers, CreatePlaylistModel model, CreatePlaylistView view,
                                   CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }
    
    public void createPlaylist(String name, final List<Song> songs) {
        if (!isSending) {
            isSending = true;
            subscriptions.add(sendCreateRequest(name, songs));
        }
    }
    
    public Disposable sendCreateRequest(String name, final List<Song> songs) {
        return model.createPlaylist(name)
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(playlistCreateResponse -> {
                    // Missing playlist data is reported here and the flag is cleared. The next map
                    // then returns null, which RxJava 2 turns into an error. Because the flag is
                    // already false, the error handler does not report a second time.
                    if (playlistCreateResponse.getPlaylistData() == null) {
                        isSending = false;
                        view.onPlaylistCreateError();
                    }
                })
                .map(PlaylistCreateResponse::getPlaylistData)
                .map(jsonObject -> {
                    // Only fields marked with @Expose are read from the response.
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    return gson.fromJson(jsonObject, Playlist.class);
                })
                .filter(playlist -> playlist != null)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(playlist -> {
                    FavUtil.getInstance().add(playlist);
                    // The database write is started without waiting for it, and its errors are
                    // only printed, so the view is told right away.
                    model.addToDb(playlist).subscribe(() -> {}, Throwable::printStackTrace);
                    view.onPlaylistCreated(playlist);
                    isSending = false;
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isSending) {
                        view.onPlaylistCreateError();
                    }
                    isSending = false;
                });
    }
}
