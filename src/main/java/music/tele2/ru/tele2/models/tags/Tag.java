package music.tele2.ru.tele2.models.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search tag: its title, the code that playlists are looked up by, and an image.
 */
public class Tag {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("img")
    private String img;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }
}
