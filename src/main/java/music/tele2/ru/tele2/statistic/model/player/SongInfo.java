/*
 * Snapshot of song facts attached to player events: genre id and duration are copied from the
 * Song, and favourite and offline flags are looked up once through the FavUtil and DownloadSet
 * singletons during construction. Setters can overwrite these values later, but nothing here
 * refreshes them from those singletons.
 */
package music.tele2.ru.tele2.statistic.model.player;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.download.DownloadSet;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utilsFav.FavUtil;

public class SongInfo {

    @SerializedName("GenreId")
    @Expose
    private String genreId;

    /**
     * Duration stays the String the Song returns; it is not parsed or converted.
     */
    @SerializedName("Duration")
    @Expose
    private String duration;

    @SerializedName("IsFavourite")
    @Expose
    private boolean isFavourite;

    @SerializedName("FromOffline")
    @Expose
    private boolean fromOffline;

    /**
     * Every field is filled from the song here, so a null song fails on the first getter call.
     */
    public SongInfo(Song song) {
        genreId = song.getGenreid();
        duration = song.getDuration();
        // Both flags reflect the singletons' state at this instant; a later favourite or download
        // change does not alter an existing event.
        isFavourite = FavUtil.getInstance().isInFav(song);
        fromOffline = DownloadSet.getInstance().isDownloaded(song);
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public boolean isFromOffline() {
        return fromOffline;
    }

    public void setFromOffline(boolean fromOffline) {
        this.fromOffline = fromOffline;
    }
}
