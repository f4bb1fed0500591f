/*
 * Gson model of the subscription block inside a user profile reply. The status field holds text
 * such as "Active" or "None", which UserProfile compares case-insensitively. tnb_status and
 * tnb_day_count feed UserProfile's trial check and day count, and data is what UserProfile returns
 * as the trial end value.
 */
package music.tele2.ru.tele2.models.profileUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    /**
     * Holds the same text as UserProfile.SUBSCRIPTION_DISABLED, so either constant identifies a
     * disabled status.
     */
    public static final String NOT_ENABLED = "None";

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("tnb_day_count")
    private Integer tnbDayCount;
    @Expose
    @SerializedName("tnb_status")
    private Boolean tnbStatus;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, Boolean,
     * Double, map or list; unsubscribeAvailable below behaves the same way.
     */
    @Expose
    @SerializedName("provider")
    private Object provider;
    @Expose
    @SerializedName("unsubscribe_available")
    private Object unsubscribeAvailable;
    @Expose
    @SerializedName("data")
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTnbDayCount() {
        return tnbDayCount;
    }

    public void setTnbDayCount(Integer tnbDayCount) {
        this.tnbDayCount = tnbDayCount;
    }

    public Boolean getTnbStatus() {
        return tnbStatus;
    }

    public void setTnbStatus(Boolean tnbStatus) {
        this.tnbStatus = tnbStatus;
    }

    public Object getProvider() {
        return provider;
    }

    public void setProvider(Object provider) {
        this.provider = provider;
    }

    public Object getUnsubscribeAvailable() {
        return unsubscribeAvailable;
    }

    public void setUnsubscribeAvailable(Object unsubscribeAvailable) {
        this.unsubscribeAvailable = unsubscribeAvailable;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
