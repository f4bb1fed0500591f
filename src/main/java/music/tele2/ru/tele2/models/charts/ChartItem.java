/*
 * Gson model of one chart entry: artist and title text, a nested Song under track, a
 * content_exists flag and a dynamics number. Every field uses a wrapper or reference type, so any
 * key absent from the JSON leaves that field null, and callers must check before unboxing
 * contentExists or dynamics.
 */
package music.tele2.ru.tele2.models.charts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Song;

public class ChartItem {

    @Expose
    @SerializedName("content_exists")
    private Boolean contentExists;
    @Expose
    @SerializedName("artist")
    private String artist;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("track")
    private Song track;
    @Expose
    @SerializedName("dynamics")
    private Integer dynamics;

    public Boolean getContentExists() {
        return contentExists;
    }

    public void setContentExists(Boolean contentExists) {
        this.contentExists = contentExists;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Song getTrack() {
        return track;
    }

    public void setTrack(Song track) {
        this.track = track;
    }

    public Integer getDynamics() {
        return dynamics;
    }

    public void setDynamics(Integer dynamics) {
        this.dynamics = dynamics;
    }

}
