/*
 * Pairs a login source with a subscription label for Gson serialization, with the label mapped
 * from an int code when the object is built.
 */
package music.tele2.ru.tele2.statistic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogin {
    @Expose
    @SerializedName("Source")
    private String source;

    @Expose
    @SerializedName("Subscription")
    private String subscription;

    /**
     * For example, ("PhoneEntering", 3) serializes to
     * {"Source":"PhoneEntering","Subscription":"None"}.
     */
    public UserLogin(String source, int subscription) {
        this.source = source;
        this.subscription = map(subscription);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    /**
     * This is the same mapping as in SubscriptionChanged, so a change to the codes must be made in
     * both places.
     */
    private String map(int subscription) {
        String value;
        switch (subscription) {
            case 1:
                value = "Active";
                break;
            case 2:
                value = "Trial";
                break;
            case 3:
                value = "None";
                break;
            case 4:
            default:
                value = "Unknown";
        }
        return value;
    }
}
