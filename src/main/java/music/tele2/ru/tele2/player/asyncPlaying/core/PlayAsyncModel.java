/*
 * Turns a queue description into an Observable of its songs. It dispatches on the queue type to
 * one of three CatalogApi requests and maps each reply down to a plain song list. The requests are
 * cold, so nothing is fetched until the presenter subscribes.
 */
package music.tele2.ru.tele2.player.asyncPlaying.core;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.AlbumResponse;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class PlayAsyncModel extends BaseModel {

    public PlayAsyncModel(CatalogApi catalogApi) {
        this.catalogApi = catalogApi;
    }


    private CatalogApi catalogApi;


    /**
     * A type other than 1, 2 or 3 leaves the observable null, so callers must pass one of these
     * three types.
     */
    Observable<List<Song>> getSongs(PlayerQueueAppInfo playerQueueAppInfo) {
        Observable<List<Song>> songListObserver = null;
        // queue type: 1 - playlist, 2 - album, 3 - artist
        switch (playerQueueAppInfo.getType()) {
            case 2:
                songListObserver = getSongs(playerQueueAppInfo.getAlbum());
                break;
            case 3:
                songListObserver = getSongs(playerQueueAppInfo.getArtist());
                break;
            case 1:
                songListObserver = getSongs(playerQueueAppInfo.getPlaylist());
                break;
        }
        return songListObserver;
    }

    private Observable<List<Song>> getSongs(Album album) {
        // Looks the album up by id with a null second argument, then unwraps the album and its
        // song list.
        return catalogApi.getAlbumById(album.getId(), null)
                .map(AlbumResponse::getAlbum)
                .map(Album::getSongList);
    }

    private Observable<List<Song>> getSongs(Artist artist) {
        // Passes 0, 1000, the sort key "rating", null and the artist id; the catalog page's items
        // become the song list.
        return catalogApi
                .getSongs(0, 1000, "rating", null, artist.getId())
                .map(BaseCatalog::getItems);
    }

    private Observable<List<Song>> getSongs(Playlist playlist) {
        // Passes the playlist id with 1000 and 0, and takes the returned playlist's tracks.
        return catalogApi.getPlaylistById(playlist.getId(), 1000, 0)
                .map(Playlist::getTracks);
    }


}
