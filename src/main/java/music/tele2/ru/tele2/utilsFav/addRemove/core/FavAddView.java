/*
 * Callbacks the presenter invokes on the rxSchedulers.androidThread() scheduler after a favorite
 * change: onEvent on success and onError on failure, with addToFav true for adds and false for
 * removes, plus a separate pair for a song removed from a playlist.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.core;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface FavAddView extends BaseView {

  void onEvent(Song song, boolean addToFav);

  void onEvent(Playlist playlist, boolean addToFav);

  void onEvent(Album album, boolean addToFav);

  void onEvent(Artist artist, boolean addToFav);

  void onEventSongFromPlaylistRemoved(Playlist playlist, Song song);


  void onError(Song song, boolean addToFav);

  void onError(Playlist playlist, boolean addToFav);

  void onError(Album album, boolean addToFav);

  void onError(Artist artist, boolean addToFav);

  void onError(Playlist playlist, Song song);


}
