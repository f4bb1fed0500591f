package music.tele2.ru.tele2.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Artist;

/**
 * Reply of the artist call; artist is null for an unknown id.
 */
public class ArtistResponse {

    @Expose
    @SerializedName("artist")
    private Artist artist;

    public Artist getArtist() {
        return artist;
    }
}
