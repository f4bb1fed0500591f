/*
 * Keeps an in-memory record of which songs, albums, artists and playlists are favourites, as four
 * sets of their ids held by one lazily created shared instance. The generate methods seed a set
 * from a loaded list, add and remove change single entries, and isInFav checks membership. Nothing
 * here clears a set, so seeding only adds ids to those already present.
 */
package music.tele2.ru.tele2.utilsFav;

import android.support.annotation.NonNull;

import java.util.HashSet;
import java.util.List;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;

public class FavUtil
{
    private static FavUtil favUtil;
    private HashSet<String> idsAlbums = new HashSet<>();
    private HashSet<String> idsSongs = new HashSet<>();
    private HashSet<String> idsArtist = new HashSet<>();
    /**
     * Playlist ids are kept as Integer while the other three sets hold String, following the getId
     * type of each model.
     */
    private HashSet<Integer> idsPlaylists = new HashSet<>();

    private FavUtil()
    {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized FavUtil getInstance()
    {
        if (favUtil == null)
            favUtil = new FavUtil();
        return favUtil;
    }

    public boolean isInFav(@NonNull Song song)
    {
        // Matching is by id only, so two different Song objects with equal ids count as the same
        // favourite.
        return idsSongs.contains(song.getId());
    }

    public boolean isInFav(@NonNull Playlist playlist)
    {
        return idsPlaylists.contains(playlist.getId());
    }

    public boolean isInFav(@NonNull Album album)
    {
        return idsAlbums.contains(album.getId());
    }

    public boolean isInFav(@NonNull Artist artist)
    {
        return idsArtist.contains(artist.getId());
    }

    public void generateAlbumSet(List<Album> list)
    {
        for (Album album : list)
        {
            idsAlbums.add(album.getId());
        }
    }

    public void generateSongSet(List<Song> list)
    {
        for (Song song : list)
        {
            idsSongs.add(song.getId());
        }
    }

    public void generateArtistSet(List<Artist> list)
    {
        for (Artist artist : list)
        {
            idsArtist.add(artist.getId());
        }
    }

    public void generatePlaylistSet(List<Playlist> list) {
        for (Playlist playlist : list) {
            idsPlaylists.add(playlist.getId());
        }
    }

    public void add(Playlist playlist)
    {
        idsPlaylists.add(playlist.getId());
    }

    public void add(Song song)
    {
        idsSongs.add(song.getId());
    }

    public void add(Album album)
    {
        idsAlbums.add(album.getId());
    }

    public void add(Artist artist)
    {
        idsArtist.add(artist.getId());
    }

    /**
     * Removing an id that is not present leaves the set unchanged.
     */
    public void remove(Playlist playlist)
    {
        idsPlaylists.remove(playlist.getId());
    }

    public void remove(Song song)
    {
        idsSongs.remove(song.getId());
    }

    public void remove(Album album)
    {
        idsAlbums.remove(album.getId());
    }

    public void remove(Artist artist)
    {
        idsArtist.remove(artist.getId());
    }
}
