/*
 * A one-field model whose source string Gson maps to the JSON key "Source"; @Expose keeps the
 * field in when Gson is set to require that annotation.
 */
package music.tele2.ru.tele2.statistic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSubscribe {

    @Expose
    @SerializedName("Source")
    private String source;

    public UserSubscribe(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
