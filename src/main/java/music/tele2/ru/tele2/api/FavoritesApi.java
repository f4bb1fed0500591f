/*
 * Declares the Retrofit calls for a user's library. They add and remove tracks, albums, artists
 * and playlists in favourites, and create, rename and edit user playlists. Each call, including
 * the changes, is an HTTP GET returning an RxJava Observable. Several paths fix a contenttype
 * query value in the URL, and Retrofit appends the @Query arguments to it.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.favorites.FavAlbumResponse;
import music.tele2.ru.tele2.models.favorites.FavArtistsResponse;
import music.tele2.ru.tele2.models.favorites.FavPlaylistResponse;
import music.tele2.ru.tele2.models.favorites.FavSongResponse;
import music.tele2.ru.tele2.models.favorites.addRemove.FavAddResp;
import music.tele2.ru.tele2.models.favorites.addRemove.FavSimpleResponse;
import music.tele2.ru.tele2.models.response.PlaylistCreateResponse;
import music.tele2.ru.tele2.models.response.playlistAdd.PlaylistSongsAddResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FavoritesApi {
    /**
     * Every content id is sent in the one contentids string, as given by the caller.
     */
    @GET("compatibility/playlist/addItems")
    Observable<PlaylistSongsAddResponse> addToPlaylist(@Query("playlistid") int playlistid,
                                                                  @Query("contentids") String contentids);

    @GET("music/artist/subscribeUser")
    Observable<FavSimpleResponse> addArtist(@Query("id") String id);

    /**
     * The fixed contenttype=ALBM stays in the URL, and contentid is appended after it.
     */
    @GET("compatibility/favourites/addItem?contenttype=ALBM")
    Observable<FavAddResp> addAlbum(@Query("contentid") String contentid);

    @GET("beelineMusicV1/playlist/subscribe")
    Observable<FavSimpleResponse> addPlaylist(@Query("playlistId") int playlistId);

    /**
     * Same endpoint as addAlbum, but with contenttype=TRCK for tracks.
     */
    @GET("compatibility/favourites/addItem?contenttype=TRCK")
    Observable<FavAddResp> addTrack(@Query("contentid") String contentid);


    @GET("compatibility/playlist/create")
    Observable<PlaylistCreateResponse> createPlaylist(@Query("title") String title);

    /**
     * includeSubscriptions=YES is fixed, so subscribed playlists are listed along with the user's
     * own.
     */
    @GET("beelineMusicV1/playlist/list?includeSubscriptions=YES")
    Observable<FavPlaylistResponse> getPlaylists(@Query("offset") int offset,
                                                 @Query("count") int count);

    @GET("music/artist/userSubscriptions")
    Observable<FavArtistsResponse> getArtists();

    /**
     * Reads by a numeric user id, unlike the add and remove calls, which send only the content id.
     */
    @GET("compatibility/favourites/getItems?contenttype=ALBM")
    Observable<FavAlbumResponse> getAlbums(@Query("userid") int userid);


    @GET("compatibility/favourites/getItems?contenttype=TRCK")
    Observable<FavSongResponse> getTracks(@Query("userid") int userid);


    @GET("compatibility/favourites/removeItem?contenttype=ALBM")
    Observable<FavSimpleResponse> removeAlbum(@Query("contentid") String contentid);

    @GET("music/artist/unsubscribeUser")
    Observable<FavSimpleResponse> removeArtist(@Query("id") String id);

    /**
     * removePlaylist undoes addPlaylist's subscribe, while removeUserPlaylist calls the playlist
     * remove endpoint with the lowercase playlistid key.
     */
    @GET("beelineMusicV1/playlist/unsubscribe")
    Observable<FavSimpleResponse> removePlaylist(@Query("playlistId") int playlistId);

    @GET("compatibility/playlist/remove")
    Observable<FavSimpleResponse> removeUserPlaylist(@Query("playlistid") int playlistId);

    @GET("compatibility/favourites/removeItem?contenttype=TRCK")
    Observable<FavSimpleResponse> removeTrack(@Query("contentid") String contentid);

    @GET("compatibility/playlist/rename")
    Observable<FavSimpleResponse> renamePlaylist(@Query("playlistid") int playlistid,
                                                 @Query("newtitle") String newTitle);

    /**
     * The items query gets the single int passed as itemNum.
     */
    @GET("compatibility/playlist/removeItems")
    Observable<FavSimpleResponse> removeSongFromPlaylist(@Query("playlistid") int playlistid,
                                                         @Query("items") int itemNum);
}
