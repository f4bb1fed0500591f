/*
 * Runs favorite add and remove requests for the view. Each public method first applies the change
 * to the local database through the model; once that Completable completes, it sends the matching
 * API call. Both steps are subscribed on rxSchedulers.io(), and the outcome is reported to the
 * view on rxSchedulers.androidThread(). A database error skips the API call, and either error
 * reaches the view's onError with the same item and add/remove flag.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class FavAddPresenter extends BasePresenter<FavAddView, FavAddModel> {

  public FavAddPresenter(
      RxSchedulers rxSchedulers,
      FavAddModel model,
      FavAddView view,
      CompositeDisposable sub) {
    super(rxSchedulers, model, view, sub);
  }

  public void add(Song song) {
    // andThen builds the API Observable here, when the chain is assembled, but subscribes to it
    // only after the database write completes, so the request never starts before the local
    // change.
    model.addToDb(song).andThen(model.addToFavorites(song))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          // Called for each response the API Observable emits. The flag is true for an add and
          // false for a remove in every view callback.
          view.onEvent(song, true);
        }, throwable -> {
          throwable.printStackTrace();
          view.onError(song, true);
        });
  }

  public void add(Playlist playlist) {
    model.addToDb(playlist)
        .andThen(model.addToFavorites(playlist))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(playlist, true);
        }, throwable -> {
          throwable.printStackTrace();
          view.onError(playlist, true);
        });
  }

  public void add(Album album) {
    model.addToDb(album).andThen(model.addToFavorites(album))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(album, true);
        }, throwable -> {
          view.onError(album, true);
          throwable.printStackTrace();
        });
  }

  public void add(Artist artist) {
    model.addToDb(artist).andThen(model.addToFavorites(artist))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(artist, true);
        }, throwable -> {
          view.onError(artist, true);
          throwable.printStackTrace();
        });
  }

  /*
  Удаление
   */

  public void remove(Song song) {
    model.removeDb(song).andThen(model.removeFavorites(song))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(song, false);
        }, throwable -> {
          view.onError(song, false);
          throwable.printStackTrace();
        });
  }

  public void remove(Artist artist) {
    model.removeDb(artist).andThen(model.removeFavorites(artist))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(artist, false);
        }, throwable -> {
          view.onError(artist, false);
          throwable.printStackTrace();
        });
  }

  public void remove(Playlist playlist) {
    // removeFavorites chooses its endpoint by reading the stored user id when the chain is
    // assembled, on the calling thread, before any subscription.
    model.removeDb(playlist).andThen(model.removeFavorites(playlist))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(playlist, false);
        }, throwable -> {
          view.onError(playlist, false);
          throwable.printStackTrace();
        });
  }

  public void remove(Album album) {
    model.removeDb(album).andThen(model.removeFavorites(album))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEvent(album, false);
        }, throwable -> {
          view.onError(album, false);
          throwable.printStackTrace();
        });
  }

  public void remove(Song song, Playlist playlist) {

    // The count is lowered on the caller's object before the chain runs and stays lowered even if
    // the request fails. For example, 12 items become 11, and 11 is the value addToDb stores.
    playlist.setItemsCount(playlist.getItemsCount() - 1);

    // addToDb is reused here to overwrite the stored playlist with the new count; the song itself
    // is removed only on the server.
    model.addToDb(playlist).andThen(model.removeSong(song, playlist))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(favAddResp -> {
          view.onEventSongFromPlaylistRemoved(playlist, song);
        }, throwable -> {
          // Uses the two-argument onError so the view can tell this failure apart from a plain
          // playlist remove.
          view.onError(playlist, song);
          throwable.printStackTrace();
        });
  }
}
