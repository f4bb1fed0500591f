/*
 * Gson model of an authentication reply, holding is_auth, phone_num, sid and a nested subscription
 * object of this package. Gson fills each field from the key named in @SerializedName, and the
 * setters let code build or adjust an instance by hand.
 */
package music.tele2.ru.tele2.models.auth;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthInfo {

    @Expose
    @SerializedName("is_auth")
    private Boolean isAuth;
    @Expose
    @SerializedName("phone_num")
    private String phoneNum;
    @Expose
    @SerializedName("sid")
    private String sid;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;

    public Boolean getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Boolean isAuth) {
        this.isAuth = isAuth;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * True when sid is null or the empty string, via TextUtils.isEmpty, so callers need no
     * separate null check.
     */
    public boolean isSidEmpty() {
        return TextUtils.isEmpty(sid);
    }
}
