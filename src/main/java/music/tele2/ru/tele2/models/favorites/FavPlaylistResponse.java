/*
 * Reads the playlists key into a single list; getPlaylistList returns that list as is, or null
 * when the key is absent.
 */
package music.tele2.ru.tele2.models.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;

/**
 * The user's own and subscribed playlists.
 */
public class FavPlaylistResponse {

    @Expose
    @SerializedName("playlists")
    private List<Playlist> playlistList;

    public List<Playlist> getPlaylistList() {
        return playlistList;
    }
}
