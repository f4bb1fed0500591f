/*
 * Gives presenters the two data sources for adding songs to a playlist: the remote favorites API
 * and the local favorites database; callers handle threading and errors.
 */
package music.tele2.ru.tele2.screens.playlistCreate.core;

import io.reactivex.Completable;
import io.reactivex.Observable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.response.playlistAdd.PlaylistSongsAddResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class PlaylistAddModel extends BaseModel {
    
    protected FavoritesApi favoritesApi;
    
    protected FavoritesDbRepository dbRepository;
    
    public PlaylistAddModel(FavoritesApi favoritesApi, FavoritesDbRepository dbRepository) {
        this.favoritesApi = favoritesApi;
        this.dbRepository = dbRepository;
    }
    
    /**
     * Only the playlist's id goes to the API; ids is passed through unchanged as the
     * comma-separated list the presenter builds.
     */
    public Observable<PlaylistSongsAddResponse> addToPlaylist(Playlist playlist, String ids) {
        return favoritesApi.addToPlaylist(playlist.getId(), ids);
    }
    
    public Completable addToDb(Playlist playlist) {
        return dbRepository.putPlaylist(playlist);
    }

    
}
