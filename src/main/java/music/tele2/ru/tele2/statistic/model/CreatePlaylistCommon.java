/*
 * Carries the source of a created playlist; Gson turns it into a payload such as
 * {"Source":"PlaylistsPage"}.
 */
package music.tele2.ru.tele2.statistic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePlaylistCommon {

    @Expose
    @SerializedName("Source")
    private String source;

    public CreatePlaylistCommon(String source) {
        this.source = source;
    }

    public String getSourсe() {
        return source;
    }

    public void setSourсe(String source) {
        this.source = source;
    }
}
