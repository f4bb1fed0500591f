/*
 * Reads the favourite albums from the items key into albumList; the getter returns that list as
 * is, or null when the key is absent.
 */
package music.tele2.ru.tele2.models.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Album;

/**
 * The user's favourite albums.
 */
public class FavAlbumResponse {

    @Expose
    @SerializedName("items")
    private List<Album> albumList;

    public List<Album> getAlbumList() {
        return albumList;
    }
}
