/*
 * Turns lists of songs, artists, playlists or albums into one string of SQL-quoted ids separated
 * by ", ", which is the shape of the value list inside an IN (...) clause. The four public
 * builders share one loop pattern and all escape through quote, so each id becomes one separate
 * literal however many items the list holds.
 */
package music.tele2.ru.tele2.db.base.query;

import android.database.DatabaseUtils;

import java.util.List;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;

/**
 * Фабрика для генерации строк запросов
 */
public class QueryGeneratorHelper {

    /**
     * Example: songs with ids 12 and 7 give "'12', '7'", and a single song gives "'12'". An empty
     * list returns an empty string, and the ids keep the order of the list.
     */
    public static String getFromSongsIDs(List<Song> songs) {
        int i = 0;
        String idsList = "";
        for (Song song : songs) {
            // The counter only marks the first element, which gets no leading separator; every
            // later id is prefixed with ", ".
            if (i == 0) {
                i++;
                idsList = idsList.concat(quote(song.getId()));
                continue;
            }
            idsList = idsList.concat(", " + quote(song.getId()));
        }
        return idsList;
    }

    public static String getFromArtistsIDs(List<Artist> artists) {
        int i = 0;
        String idsList = "";
        for (Artist artist : artists) {
            if (i == 0) {
                i++;
                idsList = idsList.concat(quote(artist.getId()));
                continue;
            }
            idsList = idsList.concat(", " + quote(artist.getId()));
        }
        return idsList;
    }

    public static String getFromPlaylistIDs(List<Playlist> items) {
        int i = 0;
        String idsList = "";
        for (Playlist playlist : items) {
            if (i == 0) {
                i++;
                idsList = idsList.concat(quote(playlist.getId()));
                continue;
            }
            idsList = idsList.concat(", " + quote(playlist.getId()));
        }
        return idsList;
    }

    public static String getFromAlbumsIDs(List<Album> items) {
        int i = 0;
        String idsList = "";
        for (Album album : items) {
            if (i == 0) {
                i++;
                idsList = idsList.concat(quote(album.getId()));
                continue;
            }
            idsList = idsList.concat(", " + quote(album.getId()));
        }
        return idsList;
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so an id of
     * a'b becomes 'a''b'. A null id becomes the text null, quoted like any other id.
     */
    private static String quote(Object id) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(id));
    }
}
