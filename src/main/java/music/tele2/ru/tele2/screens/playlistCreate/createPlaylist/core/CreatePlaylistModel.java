/*
 * Extends the song-adding model with a playlist-creation call. Only the title goes to the
 * favorites API. The inherited API and database fields stay usable, so one model serves both
 * creating a playlist and adding songs to it.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.models.response.PlaylistCreateResponse;
import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddModel;

public class CreatePlaylistModel extends PlaylistAddModel {
    
    public CreatePlaylistModel(FavoritesApi favoritesApi, FavoritesDbRepository dbRepository) {
        super(favoritesApi, dbRepository);
    }
    
    public Observable<PlaylistCreateResponse> createPlaylist(String title) {
        return favoritesApi.createPlaylist(title);
    }
    
}
