/*
 * Reads subscribed artists from the artists key; getArtistList returns that list as is, or null
 * when the reply lacks it.
 */
package music.tele2.ru.tele2.models.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Artist;

/**
 * The artists the user subscribed to.
 */
public class FavArtistsResponse {

    @Expose
    @SerializedName("artists")
    private List<Artist> artistList;

    public List<Artist> getArtistList() {
        return artistList;
    }
}
