/*
 * Lists the screen names for @ScreenName parameters, each sent verbatim as the LogShowScreen value
 * of a UI event.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScreenName {
    /**
     * Values may contain spaces and underscores and are sent unchanged, so LOG_IN_WINDOW gives
     * {"LogShowScreen":"Log In Window"}.
     */
    String LOG_IN_WINDOW = "Log In Window";
    String LOG_IN_WINDOW_ENTER_PASSWORD = "Log In Window_Enter Password";
    String LOG_IN_WINDOW_ACTUAL_NUMBER = "Log In Window_Actual Number";
    String ALBUMS_PAGE = "Albums Page";
    String ARTIST_PAGE = "Artist Page";
    String ARTIST_ALBUMS = "ArtistAlbums";
    String ARTIST_TRACKS = "ArtistTracks";
    String FAVORITES_ALBUMS = "FavoritesAlbums";
    String FAVORITES_ARTISTS = "FavoritesArtists";
    String FAVORITES_PLAYLISTS = "FavoritesPlaylists";
    String FAVORITES_TRACKS = "FavoritesTracks";
    String LINE = "Line";
    String MINI_PLAYER = "MiniPlayer";
    String OFFLINE_TRACKS = "OfflineTracks";
    String SEARCH_ALBUMS = "SearchAlbums";
    String SEARCH_ARTISTS = "SearchArtists";
    String SEARCH_PLAYLIST = "SearchPlaylist";
    String SEARCH_TRACKS = "SearchTracks";
    String PAGE_MORE = "Page More";
    String PLAYER = "Player";
    String PLAYLIST_BY_TAGS = "Playlists By Tags";
    String PLAYLIST_PAGE = "Playlist Page";
    String PROFILE = "Profile";
    String TELE_FAVORITES = "Tele_Favorites";
    String TELE_MUSIC = "Tele_Music";
    String TELE_SEARCH = "Tele_Search";
    String ADD_TO_PLAYLIST = "Add To Playlist";
}
