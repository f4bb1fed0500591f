/*
 * Gson payload for a rewind event: the source string is kept as passed and a SongInfo is built
 * from the song at construction, written under the keys Source and SongInfo.
 */
package music.tele2.ru.tele2.statistic.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Song;

public class RewindingSong {

    @SerializedName("Source")
    @Expose
    private String source;

    @SerializedName("SongInfo")
    @Expose
    private SongInfo songInfo;

    public RewindingSong(Song song, String source) {
        this.source = source;
        // A null song throws here, since SongInfo calls its getters immediately.
        songInfo = new SongInfo(song);
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
