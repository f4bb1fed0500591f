/*
 * Acts as a thin data layer for renaming. One method sends the new name for a playlist id to the
 * favorites API, and the other stores a playlist in the local favorites database. The presenter
 * chains them, server call first.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core;

import io.reactivex.Completable;
import io.reactivex.Observable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.favorites.addRemove.FavSimpleResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class RenamePlaylistModel extends BaseModel {

    private FavoritesApi favoritesApi;
    private FavoritesDbRepository favoritesDbRepository;

    public RenamePlaylistModel(FavoritesApi favoritesApi, FavoritesDbRepository favoritesDbRepository) {
        this.favoritesApi = favoritesApi;
        this.favoritesDbRepository = favoritesDbRepository;
    }

    public Observable<FavSimpleResponse> renamePlaylist(int playlistId, String playlistName) {
        return favoritesApi.renamePlaylist(playlistId, playlistName);
    }

    /**
     * Stores the whole playlist object, so its title has to be updated before this is called.
     */
    public Completable updatePlaylist(Playlist playlist) {
        return favoritesDbRepository.putPlaylist(playlist);
    }

}
