/*
 * Bundles one search's results as four BaseSearch parts: playlists, songs, albums and artists. The
 * fields are set once in the constructor, and no method changes them afterwards.
 */
package music.tele2.ru.tele2.screens.search.adapter.model;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;

public class SearchResults {

    private BaseSearch<Playlist> playlistBaseSearch;
    private BaseSearch<Song> songBaseSearch;
    private BaseSearch<Album> albumBaseSearch;
    private BaseSearch<Artist> artistBaseSearch;

    /**
     * Stores the four references as given. Null is accepted and handed back unchanged by the
     * matching getter.
     */
    public SearchResults(BaseSearch<Playlist> playlistBaseSearch, BaseSearch<Song> songBaseSearch, BaseSearch<Album> albumBaseSearch, BaseSearch<Artist> artistBaseSearch) {
        this.playlistBaseSearch = playlistBaseSearch;
        this.songBaseSearch = songBaseSearch;
        this.albumBaseSearch = albumBaseSearch;
        this.artistBaseSearch = artistBaseSearch;
    }

    public BaseSearch<Playlist> getPlaylistBaseSearch() {
        return playlistBaseSearch;
    }

    public BaseSearch<Song> getSongBaseSearch() {
        return songBaseSearch;
    }

    public BaseSearch<Album> getAlbumBaseSearch() {
        return albumBaseSearch;
    }

    public BaseSearch<Artist> getArtistBaseSearch() {
        return artistBaseSearch;
    }
}
