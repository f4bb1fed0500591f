/*
 * Gson-mapped reply to a streaming request. It adds flags for preview playback, active
 * subscription and subscription access, plus the remaining streaming trial duration, to the fields
 * inherited from DownloadResponse.
 */
package music.tele2.ru.tele2.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamResponse extends DownloadResponse {

    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON stays null instead of
     * reading as false; callers must null-check before unboxing.
     */
    @SerializedName("is_preview")
    @Expose
    private Boolean isPreview;
    @SerializedName("is_subscription_active")
    @Expose
    private Boolean isSubscriptionActive;
    @SerializedName("subscription_access")
    @Expose
    private Boolean subscriptionAccess;
    /**
     * Also boxed, so it stays null when the reply omits the key.
     */
    @SerializedName("streaming_trial_duration_left")
    @Expose
    private Integer streamingTrialDurationLeft;

    public Boolean getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(Boolean isPreview) {
        this.isPreview = isPreview;
    }

    public Boolean getIsSubscriptionActive() {
        return isSubscriptionActive;
    }

    public void setIsSubscriptionActive(Boolean isSubscriptionActive) {
        this.isSubscriptionActive = isSubscriptionActive;
    }

    public Boolean getSubscriptionAccess() {
        return subscriptionAccess;
    }

    public void setSubscriptionAccess(Boolean subscriptionAccess) {
        this.subscriptionAccess = subscriptionAccess;
    }

    public Integer getStreamingTrialDurationLeft() {
        return streamingTrialDurationLeft;
    }

    public void setStreamingTrialDurationLeft(Integer streamingTrialDurationLeft) {
        this.streamingTrialDurationLeft = streamingTrialDurationLeft;
    }
}
