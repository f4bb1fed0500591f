/*
 * Declares the Retrofit phone-auth calls. Each is a GET that returns an RxJava Observable of a
 * BaseAuthResponse wrapper. The calls read the phone number from request headers, send a code to a
 * phone, log in with phone and code, and log in by headers.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.auth.AuthInfo;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.PhoneInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthApi {

    @GET("get_user_phone_from_headers/")
    Observable<BaseAuthResponse<PhoneInfo>> getPhoneNumber();

    @GET("send_auth_code/")
    Observable<BaseAuthResponse<Boolean>> sendAuthPhone(@Query("user_phone") String userPhone);

    /**
     * Both values travel as query parameters of the GET URL.
     */
    @GET("enter_by_auth_code/")
    Observable<BaseAuthResponse<AuthInfo>> authByCode(@Query("user_phone") String userPhone,
                                                      @Query("auth_code") String authCode);

    @GET("enter_by_headers/")
    Observable<BaseAuthResponse<AuthInfo>> authByMsisdn();
}
