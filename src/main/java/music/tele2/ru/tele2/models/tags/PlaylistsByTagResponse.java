/*
 * Gson fills result from the "result" array, one Playlist per element, and a reply without that
 * key makes getResult return null rather than an empty list.
 */
package music.tele2.ru.tele2.models.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;

/**
 * Reply of the playlists-by-tag call.
 */
public class PlaylistsByTagResponse {

    @Expose
    @SerializedName("result")
    private List<Playlist> result;

    public List<Playlist> getResult() {
        return result;
    }
}
