/*
 * Gson model of the user profile reply, with helpers that turn its nested subscription into a
 * status code. toJson and fromJson convert the whole object to and from a JSON string with a
 * default Gson. isTrial, isSubscribed and isNotSubscribed each inspect the subscription, and
 * getUserStatus combines them in a fixed priority order into a UserStatus value. getEndTrialData
 * and getTnbDayCount read the subscription directly, so they need one to be present.
 */
package music.tele2.ru.tele2.models.profileUserResponse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.annotations.UserStatus;

public class UserProfile {

    /**
     * Both constants are matched against the subscription status case-insensitively, so "ACTIVE"
     * or "none" also match.
     */
    public static final String SUBSCRIPTION_ENABLED = "Active";
    public static final String SUBSCRIPTION_DISABLED = "None";

    @Expose
    @SerializedName("login")
    private Object login;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("profile")
    private Profile profile;
    @Expose
    @SerializedName("sid")
    private String sid;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;
    @Expose
    @SerializedName("playlists_count")
    private Integer playlistsCount;
    @Expose
    @SerializedName("favourites_count")
    private Integer favouritesCount;
    @Expose
    @SerializedName("favourites_albums_count")
    private Integer favouritesAlbumsCount;
    @Expose
    @SerializedName("streaming_trial_duration_left")
    private Integer streamingTrialDurationLeft;
    @Expose
    @SerializedName("linked_social_services")
    private List<Object> linkedSocialServices = null;
    @Expose
    @SerializedName("publish_in_linked_social_services")
    private Object publishInLinkedSocialServices;

    public Object getLogin() {
        return login;
    }

    public void setLogin(Object login) {
        this.login = login;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public Integer getPlaylistsCount() {
        return playlistsCount;
    }

    public void setPlaylistsCount(Integer playlistsCount) {
        this.playlistsCount = playlistsCount;
    }

    public Integer getFavouritesCount() {
        return favouritesCount;
    }

    public void setFavouritesCount(Integer favouritesCount) {
        this.favouritesCount = favouritesCount;
    }

    public Integer getFavouritesAlbumsCount() {
        return favouritesAlbumsCount;
    }

    public void setFavouritesAlbumsCount(Integer favouritesAlbumsCount) {
        this.favouritesAlbumsCount = favouritesAlbumsCount;
    }

    public Integer getStreamingTrialDurationLeft() {
        return streamingTrialDurationLeft;
    }

    public void setStreamingTrialDurationLeft(Integer streamingTrialDurationLeft) {
        this.streamingTrialDurationLeft = streamingTrialDurationLeft;
    }

    public List<Object> getLinkedSocialServices() {
        return linkedSocialServices;
    }

    public void setLinkedSocialServices(List<Object> linkedSocialServices) {
        this.linkedSocialServices = linkedSocialServices;
    }

    public Object getPublishInLinkedSocialServices() {
        return publishInLinkedSocialServices;
    }

    public void setPublishInLinkedSocialServices(Object publishInLinkedSocialServices) {
        this.publishInLinkedSocialServices = publishInLinkedSocialServices;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * A null or empty string yields null instead of an exception; malformed JSON still makes Gson
     * throw JsonSyntaxException.
     */
    public static UserProfile fromJson(String userProfile) {
        return TextUtils.isEmpty(userProfile) ? null : new Gson().fromJson(userProfile, UserProfile.class);
    }

    /**
     * equalsIgnoreCase returns false for a null status, so a subscription without a status is
     * neither subscribed nor not subscribed.
     */
    public boolean isSubscribed() {
        return (subscription != null && SUBSCRIPTION_ENABLED.equalsIgnoreCase(subscription.getStatus()));
    }

    public boolean isNotSubscribed() {
        return (subscription != null && SUBSCRIPTION_DISABLED.equalsIgnoreCase(subscription.getStatus()));
    }

    /**
     * A missing subscription counts as trial; otherwise the unboxed tnb_status flag decides, which
     * needs that key to be present in the JSON.
     */
    public boolean isTrial() {
        return subscription == null || subscription.getTnbStatus();
    }

    /**
     * Trial is checked first and wins over the status text. Status "Active" with tnb_status true
     * gives STATUS_TRIAL (2); with tnb_status false it gives STATUS_ACTIVE (1). "None" gives
     * STATUS_NONE (3), and any other or missing status gives STATUS_UNKNOWN (4).
     */
    public int getUserStatus() {
        return isTrial() ? UserStatus.STATUS_TRIAL : isSubscribed() ? UserStatus.STATUS_ACTIVE :
                isNotSubscribed() ? UserStatus.STATUS_NONE : UserStatus.STATUS_UNKNOWN;
    }

    /**
     * Requires a non-null subscription; an absent data value becomes the empty string rather than
     * null.
     */
    public String getEndTrialData() {
        return subscription.getData() == null ? "" : subscription.getData();
    }

    /**
     * Requires a non-null subscription; an absent tnb_day_count is reported as 0.
     */
    public int getTnbDayCount() {
        return subscription.getTnbDayCount() == null ? 0 : subscription.getTnbDayCount();
    }

}
