package music.tele2.ru.tele2.models.response.playlistAdd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items a playlist add call put into the playlist.
 */
public class PlaylistSongIdArray {

    @Expose
    @SerializedName("items")
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
