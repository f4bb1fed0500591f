/*
 * Gson-mapped holder for the reply to a playlist-creation request: the new playlist id, the
 * playlist's data as an untyped JsonObject, a status string and a numeric code. Each field is read
 * and written through plain getters and setters.
 */
package music.tele2.ru.tele2.models.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistCreateResponse {

    @SerializedName("playlistid")
    @Expose
    private Integer playlistid;
    /**
     * Kept as a raw JsonObject, so callers must pick values out by key themselves.
     */
    @SerializedName("playlistData")
    @Expose
    private JsonObject playlistData;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getPlaylistid() {
        return playlistid;
    }

    public void setPlaylistid(Integer playlistid) {
        this.playlistid = playlistid;
    }

    public JsonObject getPlaylistData() {
        return playlistData;
    }

    public void setPlaylistData(JsonObject playlistData) {
        this.playlistData = playlistData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
