/*
 * Reads favourite songs from the items key, each a full Song; getSongList returns that list as is,
 * or null when it is absent.
 */
package music.tele2.ru.tele2.models.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Song;

/**
 * The user's favourite songs.
 */
public class FavSongResponse {

    @Expose
    @SerializedName("items")
    private List<Song> songList;

    public List<Song> getSongList() {
        return songList;
    }
}
