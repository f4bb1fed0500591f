/*
 * Holds the reply of the album call; Gson fills album from the "album" key, and getAlbum returns
 * null when that key is absent.
 */
package music.tele2.ru.tele2.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.Album;

/**
 * Reply of the album call.
 */
public class AlbumResponse {

    @Expose
    @SerializedName("album")
    private Album album;

    public Album getAlbum() {
        return album;
    }
}
