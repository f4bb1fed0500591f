package music.tele2.ru.tele2.models.response;

import music.tele2.ru.tele2.models.Playlist;

/**
 * Reply of the playlist call: the playlist itself, with its tracks.
 */
public class PlaylistResponse extends Playlist {
}
