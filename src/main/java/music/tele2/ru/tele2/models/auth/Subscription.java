package music.tele2.ru.tele2.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription state as the auth server reports it. Not profileUserResponse.Subscription.
 */
public class Subscription {

    public static final String STATUS_SUBSCRIBED = "subscr";

    /**
     * STATUS_SUBSCRIBED for a subscribed number.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * True when status is "subscr", in any case.
     */
    public boolean isSubscribed() {
        return STATUS_SUBSCRIBED.equalsIgnoreCase(status);
    }
}
