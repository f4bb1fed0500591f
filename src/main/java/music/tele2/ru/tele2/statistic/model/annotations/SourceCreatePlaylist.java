/*
 * Lists the screens a playlist can be created from; each is sent as the Source field of a
 * CreatePlaylistCommon payload.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceCreatePlaylist {
    String PLAYLISTS_PAGE = "PlaylistsPage";
    String ADDING_TO_PLAYLIST_PAGE = "AddingToPlaylistPage";
}
