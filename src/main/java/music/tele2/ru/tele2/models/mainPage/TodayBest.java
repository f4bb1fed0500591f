package music.tele2.ru.tele2.models.mainPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.charts.Chart;

/**
 * The music page block: a title and the sections shown under it. A missing section is null.
 */
public class TodayBest {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("albums")
    private List<Album> albums;
    @Expose
    @SerializedName("tracks")
    private List<Song> tracks;
    @Expose
    @SerializedName("artists")
    private List<Artist> artists;
    @Expose
    @SerializedName("playlists")
    private List<Playlist> playlists;
    @Expose
    @SerializedName("chart")
    private Chart chart;

    public String getTitle() {
        return title;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Song> getTracks() {
        return tracks;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public Chart getChart() {
        return chart;
    }

    /**
     * True when there is no chart or it has no rows.
     */
    public boolean isChartEmpty() {
        return chart == null || chart.getItems() == null || chart.getItems().isEmpty();
    }
}
