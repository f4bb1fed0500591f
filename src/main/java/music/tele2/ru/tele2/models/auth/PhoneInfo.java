/*
 * Gson model holding the phone_num, has_header and subscription keys of a JSON reply, with the
 * subscription typed by this package's Subscription class. hasHeader is a Boolean, so a reply
 * without has_header leaves it null, and unboxing it directly would then throw.
 */
package music.tele2.ru.tele2.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneInfo {

    @Expose
    @SerializedName("has_header")
    private Boolean hasHeader;
    @Expose
    @SerializedName("phone_num")
    private String phoneNum;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;

    public Boolean getHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(Boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

}
