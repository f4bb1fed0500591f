/*
 * Declares a Retrofit GET that fetches download information for a song, sending the song id as
 * itemid.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.response.DownloadResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StreamApi {

    @GET("compatibility/stream/downloadFileApp")
    Observable<DownloadResponse> getDownloadUrl(@Query("itemid") String songId);
}
