/*
 * Declares the Retrofit searches for artists, albums, tracks and playlists. Each search is a GET
 * taking a page number, an items_on_page size and the search text, and returns an RxJava
 * Observable of a BaseSearch page. Because the parameters are boxed, a null argument leaves that
 * parameter out of the URL.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("compatibility/search/artists")
    Observable<BaseSearch<Artist>> searchArtists(@Query("page") Integer page,
                                                 @Query("items_on_page") Integer items_on_page,
                                                 @Query("q") String searchText);


    @GET("compatibility/search/albums")
    Observable<BaseSearch<Album>> searchAlbums(@Query("page") Integer page,
                                               @Query("items_on_page") Integer items_on_page,
                                               @Query("q") String searchText);

    @GET("compatibility/search/tracks")
    Observable<BaseSearch<Song>> searchSongs(@Query("page") Integer page,
                                             @Query("items_on_page") Integer items_on_page,
                                             @Query("q") String searchText);

    /**
     * Playlist search sends the text under name rather than q, and uses the playlist path rather
     * than the search paths.
     */
    @GET("beelineMusicV1/playlist/search")
    Observable<BaseSearch<Playlist>> searchPlaylist(@Query("page") Integer page,
                                                  @Query("items_on_page") Integer items_on_page,
                                                  @Query("name") String searchText);
}
