/*
 * Carries the subscription object of the subscribe reply; getSubscription is null when the reply
 * has none, so check for null before calling isSubscribed.
 */
package music.tele2.ru.tele2.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the subscribe call.
 */
public class ResponseSubscribe {

    @Expose
    @SerializedName("subscription")
    private Subscription subscription;

    public Subscription getSubscription() {
        return subscription;
    }
}
