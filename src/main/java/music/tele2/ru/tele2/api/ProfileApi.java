/*
 * Declares one Retrofit GET that fetches the user profile for the given sid query value.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProfileApi {

    @GET("music/user/getBySid")
    Observable<UserProfileResponse> getUserInfo(@Query("sid") String sid);
}
