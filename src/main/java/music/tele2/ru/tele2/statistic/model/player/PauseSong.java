/*
 * Gson payload for a pause event: the constructor stores pausing source, time code and item type
 * as given and builds a SongInfo snapshot from the Song, and the getters and setters read or
 * overwrite the fields afterwards. Each @SerializedName sets the JSON key, and @Expose marks the
 * field for output when Gson is set to require that annotation.
 */
package music.tele2.ru.tele2.statistic.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Song;

public class PauseSong {

    @SerializedName("PausingFrom")
    @Expose
    private String pausingFrom;

    @SerializedName("TimeCode")
    @Expose
    private String timeCode;

    @SerializedName("SongInfo")
    @Expose
    private SongInfo songInfo;

    @SerializedName("ItemType")
    @Expose
    private String itemType;

    public PauseSong(String pausingFrom, String timeCode, Song song, String itemType) {
        this.pausingFrom = pausingFrom;
        this.timeCode = timeCode;
        // SongInfo reads the song right away, so a null song throws here, and the favourite and
        // offline flags are fixed at this moment.
        songInfo = new SongInfo(song);
        this.itemType = itemType;
    }

    public String getPausingFrom() {
        return pausingFrom;
    }

    public void setPausingFrom(String pausingFrom) {
        this.pausingFrom = pausingFrom;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
