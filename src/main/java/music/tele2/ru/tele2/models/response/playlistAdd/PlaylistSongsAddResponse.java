/*
 * Gson maps the reply's status, message and nested playlist object, and the items that the add
 * call put into the playlist are read through getPlaylist().getItems().
 */
package music.tele2.ru.tele2.models.response.playlistAdd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of adding songs to a playlist.
 */
public class PlaylistSongsAddResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is null when the reply has no "playlist" key, so check it before reading its items.
     */
    @Expose
    @SerializedName("playlist")
    private PlaylistSongIdArray playlist;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PlaylistSongIdArray getPlaylist() {
        return playlist;
    }
}
