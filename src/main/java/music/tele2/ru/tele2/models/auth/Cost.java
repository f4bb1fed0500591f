/*
 * Gson model holding one per_day integer; because it is a primitive, it stays 0 when the key is
 * missing.
 */
package music.tele2.ru.tele2.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @Expose
    @SerializedName("per_day")
    private int perDay;

    public int getPerDay() {
        return perDay;
    }

    public void setPerDay(int perDay) {
        this.perDay = perDay;
    }
}
