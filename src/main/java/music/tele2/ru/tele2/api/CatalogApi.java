/*
 * Declares the Retrofit catalog reads: top playlists, one playlist, album or artist by id, the
 * main-page block, paged lists of tracks, artists and albums, and charts. Each is a GET returning
 * an RxJava Observable. Paths are resolved against the Retrofit base URL. The endpoints paginate
 * differently: playlists use count and offset, while catalog lists use page and size.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseCatalog;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.charts.ChartResponse;
import music.tele2.ru.tele2.models.mainPage.MainBlockResponse;
import music.tele2.ru.tele2.models.response.AlbumResponse;
import music.tele2.ru.tele2.models.response.ArtistResponse;
import music.tele2.ru.tele2.models.response.PlaylistResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CatalogApi {

    /**
     * The parameters are boxed types, so a null argument makes Retrofit leave that query parameter
     * out of the URL.
     */
    @GET("beelineMusicV1/playlist/top")
    Observable<BaseSearch<Playlist>> getPlaylists(@Query("count") Integer count,
                                                  @Query("offset") Integer offset,
                                                  @Query("sid") String sid);

    /**
     * The request header tells HTTP caches to serve a stored response only if it is at most one
     * second old, and otherwise to revalidate it.
     */
    @GET("beelineMusicV1/playlist/get")
    @Headers("Cache-Control: max-age=1, must-revalidate")
    Observable<PlaylistResponse> getPlaylistById(@Query("playlistId") int playlistid,
                                                 @Query("count") int count,
                                                 @Query("offset") int offset);

    /**
     * Unlike playlists, album and artist ids are passed as strings.
     */
    @GET("compatibility/catalogue/getAlbum")
    Observable<AlbumResponse> getAlbumById(@Query("albumid") String albumid,
                                           @Query("sid") String sid);

    @GET("music/artist/get")
    Observable<ArtistResponse> getArtistById(@Query("artistid") String artistid);

    @GET("beelineMusicV1/main-page/getMainBlock")
    Observable<MainBlockResponse> getMainBlock();

    /**
     * A null artist omits the filter, and the same holds for a null order or sid.
     */
    @GET("beelineMusicV1/catalog/getTracks")
    Observable<BaseCatalog<Song>> getSongs(@Query("page") Integer page,
                                           @Query("size") Integer size,
                                           @Query("order") String order,
                                           @Query("sid") String sid,
                                           @Query("artist") String artist);

    @GET("beelineMusicV1/catalog/getArtists")
    Observable<BaseCatalog<Artist>> getArtists(@Query("page") Integer page,
                                               @Query("size") Integer size,
                                               @Query("order") String order,
                                               @Query("sid") String sid);

    /**
     * Takes the same paging, order and artist filter parameters as getSongs.
     */
    @GET("beelineMusicV1/catalog/getAlbums")
    Observable<BaseCatalog<Album>> getAlbums(@Query("page") Integer page,
                                             @Query("size") Integer size,
                                             @Query("order") String order,
                                             @Query("sid") String sid,
                                             @Query("artist") String artist);

    /**
     * Only sid is sent; charts take no paging parameters.
     */
    @GET("beelineMusicV1/catalog/getCharts")
    Observable<ChartResponse> getCharts(@Query("sid") String sid);
}
