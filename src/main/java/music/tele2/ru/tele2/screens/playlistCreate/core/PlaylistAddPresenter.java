/*
 * Adds songs to an existing playlist and tells the view how it went. The add request is sent with
 * the songs' ids joined by commas. A successful response updates the playlist's item count, and
 * the playlist is then saved to the local database. Progress is shown before the request and
 * hidden on both success and failure. Subclasses inherit this flow and can narrow the view and
 * model types.
 */
package music.tele2.ru.tele2.screens.playlistCreate.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.playlistAdd.PlaylistSongIdArray;
import music.tele2.ru.tele2.models.response.playlistAdd.PlaylistSongsAddResponse;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlaylistAddPresenter<T extends PlaylistAddView, S extends PlaylistAddModel> extends BasePresenter<T, S> {
    
    public PlaylistAddPresenter(RxSchedulers rxSchedulers, S model, T view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }
    
    public void addToPlaylist(Playlist playlist, List<Song> songs) {
        view.showProgress(null);
        // The subscription is kept in the shared CompositeDisposable, so whoever disposes that
        // container also stops this request.
        subscriptions.add(sendAddToPlaylist(playlist, generateSongIds(songs)));
    }
    
    private Disposable sendAddToPlaylist(final Playlist playlist, String ids) {
        // The network call runs on the io scheduler and everything after it runs on the Android
        // main thread, so the view callbacks at the end touch the UI on that thread.
        return model.addToPlaylist(playlist, ids)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(favoritesPlaylistResponse -> {
                    // An "error" status is turned into an error here and reported by the error
                    // handler, so no count update or database write follows it.
                    if ("error".equals(favoritesPlaylistResponse.getStatus())) {
                        throw new Exception(favoritesPlaylistResponse.getMessage());
                    }
                })
                .map(PlaylistSongsAddResponse::getPlaylist)
                .map(PlaylistSongIdArray::getItems)
                .map(List::size)
                .flatMapCompletable(integer -> {
                    // Adds the number of items returned in the response to the local count; for
                    // example, with 10 items already and 3 ids returned, the count becomes 13
                    // before the playlist is saved.
                    playlist.setItemsCount(playlist.getItemsCount() + integer);
                    return model.addToDb(playlist);
                })
                .subscribe(() -> {
                    view.hideProgress();
                    view.onSongsAdded();
                }, throwable -> {
                    view.hideProgress();
                    view.onSongAddError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }
    
    /**
     * Joins the ids as "a,b,c" and then removes the last comma, so songs must hold at least one
     * song: an empty list leaves an empty string and substring(0, -1) throws.
     */
    private String generateSongIds(List<Song> songs) {
        StringBuilder builder = new StringBuilder();
        for (Song song : songs) {
            builder.append(song.getId()).append(",");
        }
        String result = builder.toString();
        // drop the trailing comma
        return result.substring(0, result.length() - 1);
    }
    
}
