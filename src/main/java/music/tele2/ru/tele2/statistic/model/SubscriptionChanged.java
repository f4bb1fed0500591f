/*
 * Holds a subscription change as two text labels. The labels are mapped from integer codes once,
 * in the constructor, so Gson writes the FromValue and ToValue fields as strings.
 */
package music.tele2.ru.tele2.statistic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionChanged {
    @Expose
    @SerializedName("FromValue")
    private String fromValue;

    @Expose
    @SerializedName("ToValue")
    private String toValue;

    public SubscriptionChanged(int fromValue, int toValue) {
        this.fromValue = map(fromValue);
        this.toValue = map(toValue);
    }

    public String getFromValue() {
        return fromValue;
    }

    /**
     * Setters store the given text as is, without the code-to-label mapping.
     */
    public void setFromValue(String fromValue) {
        this.fromValue = fromValue;
    }

    public String getToValue() {
        return toValue;
    }

    public void setToValue(String toValue) {
        this.toValue = toValue;
    }

    /**
     * Code 1 maps to Active, 2 to Trial and 3 to None; 4 and every other value, including 0 and
     * negatives, fall through to Unknown.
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
