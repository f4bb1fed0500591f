/*
 * Declares the Retrofit subscription calls: read the status, read the cost, subscribe and
 * unsubscribe. Each is a GET returning a BaseAuthResponse, the same wrapper AuthApi uses, and
 * every call except the cost query sends the sid.
 */
package music.tele2.ru.tele2.api;

import io.reactivex.Observable;

import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.Cost;
import music.tele2.ru.tele2.models.auth.ResponseSubscribe;
import music.tele2.ru.tele2.models.auth.Subscription;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubscriptionApi {

    @GET("get_subscription_status/")
    Observable<BaseAuthResponse<Subscription>> getSubscriptionInfo(@Query("sid") String sid);

    @GET("get_subscription_cost/")
    Observable<BaseAuthResponse<Cost>> getSubscriptionCost();

    @GET("subscribe_user/")
    Observable<BaseAuthResponse<ResponseSubscribe>> subscribeUser(@Query("sid") String sid);

    /**
     * Unsubscribing returns the Subscription payload, the same type the status call returns.
     */
    @GET("unsubscribe_user/")
    Observable<BaseAuthResponse<Subscription>> unsubcribeUser(@Query("sid") String sid);

}
