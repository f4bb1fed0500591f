/*
 * Wraps the favorites REST API and the local favorites database for songs, albums, artists and
 * playlists. For each kind it gives a network call that returns an Observable and a database call
 * that returns a Completable. Neither side runs anything by itself: the presenter puts the
 * database Completable before the network Observable and chooses the threads. Removing a song from
 * a playlist has only a network call here, and its database step is the playlist write the
 * presenter makes first.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.core;

import io.reactivex.Completable;
import io.reactivex.Observable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.favorites.addRemove.FavAddResp;
import music.tele2.ru.tele2.models.favorites.addRemove.FavSimpleResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

/**
 * Holds no state besides the repository and the API passed to the constructor.
 */
public class FavAddModel extends BaseModel {

  private FavoritesDbRepository favoritesDbRepository;
  private FavoritesApi favoritesApi;

  public FavAddModel(FavoritesDbRepository favoritesDbRepository, FavoritesApi favoritesApi) {
    this.favoritesDbRepository = favoritesDbRepository;
    this.favoritesApi = favoritesApi;
  }

  // Добавляем плейлист в избранное

  Observable<FavSimpleResponse> addToFavorites(Playlist playlist) {
    // Sends only the playlist id. The response type is FavSimpleResponse, unlike album and song
    // adds, which return FavAddResp.
    return favoritesApi.addPlaylist(playlist.getId());
  }

  Completable addToDb(Playlist playlist) {
    return favoritesDbRepository.putPlaylist(playlist);
  }

  // добавляем альбом в избранное

  Observable<FavAddResp> addToFavorites(Album album) {
    return favoritesApi.addAlbum(album.getId());
  }

  Completable addToDb(Album album) {
    return favoritesDbRepository.putAlbum(album);
  }

  // добавляем треки в избранное

  Observable<FavAddResp> addToFavorites(Song song) {
    return favoritesApi.addTrack(song.getId());
  }

  Completable addToDb(Song song) {
    return favoritesDbRepository.putSong(song);
  }

  // добавляем артиста в избранное
  Observable<FavSimpleResponse> addToFavorites(Artist artist) {
    return favoritesApi.addArtist(artist.getId());
  }

  Completable addToDb(Artist artist) {
    return favoritesDbRepository.putArtist(artist);
  }



  /*
  ==============REMOVE
   */

  // удаляем трек из избранного

  Observable<FavSimpleResponse> removeFavorites(Song song) {
    return favoritesApi.removeTrack(song.getId());
  }

  Completable removeDb(Song song) {
    return favoritesDbRepository.deleteSong(song);
  }


  Observable<FavSimpleResponse> removeFavorites(Album album) {
    return favoritesApi.removeAlbum(album.getId());
  }

  Completable removeDb(Album album) {
    return favoritesDbRepository.deleteAlbum(album);
  }

  Observable<FavSimpleResponse> removeFavorites(Playlist playlist) {
    // Playlists owned by the current user use a different remove endpoint from other playlists.
    // The owner id is compared as an int with the user id stored in Preferences, and both the
    // owner id and the playlist id are unboxed, so neither may be null. For example, owner 42 with
    // stored user 42 calls removeUserPlaylist, while owner 7 calls removePlaylist.
    if (playlist.getOwnerId().intValue() == Preferences.getInstance().getUserId()) {
      return favoritesApi.removeUserPlaylist(playlist.getId().intValue());
    } else {
      return favoritesApi.removePlaylist(playlist.getId().intValue());
    }
  }

  Completable removeDb(Playlist playlist) {
    return favoritesDbRepository.deletePlaylist(playlist);
  }

  // удаляем артиста из избранного

  Observable<FavSimpleResponse> removeFavorites(Artist artist) {
    return favoritesApi.removeArtist(artist.getId());
  }

  Completable removeDb(Artist artist) {
    return favoritesDbRepository.deleteArtist(artist);
  }


  Observable<FavSimpleResponse> removeSong(Song song, Playlist playlist) {
    // Addresses the track by its item id inside the playlist rather than by the song id, so
    // song.getPlaylistInfo() must not be null.
    return favoritesApi.removeSongFromPlaylist(playlist.getId(), song.getPlaylistInfo().getItemId());
  }

}
