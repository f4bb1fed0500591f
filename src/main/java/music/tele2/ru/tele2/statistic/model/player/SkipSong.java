/*
 * Gson payload for a skip event: source, time code and direction are stored as given, and the song
 * is turned into a SongInfo snapshot when the object is built. Each field is written under the
 * JSON key in its @SerializedName, with @Expose marking it for output when Gson requires that
 * annotation.
 */
package music.tele2.ru.tele2.statistic.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Song;

public class SkipSong {

    @SerializedName("Source")
    @Expose
    private String source;

    @SerializedName("TimeCode")
    @Expose
    private String timeCode;

    @SerializedName("SongInfo")
    @Expose
    private SongInfo songInfo;

    @SerializedName("Direction")
    @Expose
    private String direction;

    public SkipSong(String source, String timeCode, Song song, String direction) {
        this.source = source;
        this.timeCode = timeCode;
        // The snapshot is taken once; a null song throws NullPointerException inside SongInfo.
        songInfo = new SongInfo(song);
        this.direction = direction;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
