/*
 * Declares the Retrofit calls that list all tags and fetch playlists for a tag.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.tags.BaseTagsResponse;
import music.tele2.ru.tele2.models.tags.PlaylistsByTagResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagsApi {

    @GET("music/tags/list")
    Observable<BaseTagsResponse> getTagsList();

    /**
     * The key is literally tags[], and the one string argument is sent as a single value under it.
     */
    @GET("music/playlists/getByTags")
    Observable<PlaylistsByTagResponse> getPlaylistsByTag(@Query("tags[]") String tags);
}
