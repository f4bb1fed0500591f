/*
 * Gson payload for the start of playback: item type and playing source are stored as passed, and a
 * SongInfo snapshot of the song is built in the constructor. The keys ItemType, SongInfo and
 * PlayingFrom come from the @SerializedName annotations.
 */
package music.tele2.ru.tele2.statistic.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Song;

public class StartPlaySong {

    @SerializedName("ItemType")
    @Expose
    private String itemType;

    @SerializedName("SongInfo")
    @Expose
    private SongInfo songInfo;

    @SerializedName("PlayingFrom")
    @Expose
    private String playingFrom;

    public StartPlaySong(String itemType, Song song, String playingFrom) {
        this.itemType = itemType;
        // Built eagerly, so a null song throws here and the flags are those current at play start.
        songInfo = new SongInfo(song);
        this.playingFrom = playingFrom;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public String getPlayingFrom() {
        return playingFrom;
    }

    public void setPlayingFrom(String playingFrom) {
        this.playingFrom = playingFrom;
    }
}
