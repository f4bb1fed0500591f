/*
 * Key names under which Preferences stores user identity, session id, daily cost, the four
 * favourite counts and the Wi-Fi-only flag. Preferences implements this interface so it can use
 * them unqualified.
 */
package music.tele2.ru.tele2.utils.prefs;

public interface PreferencesKey {
    String KEY_CURRENT_USER = "currentUser";
    String KEY_CURRENT_USER_ID = "currentUserId";
    String KEY_CURRENT_SID = "currentSid";

    String KEY_COST_PER_DAY = "costPerDay";

    String KEY_FAV_NUM_SONGS = "favNumSongs";
    String KEY_FAV_NUM_ALBUMS = "favNumAlbums";
    String KEY_FAV_NUM_PLAYLISTS = "favNumPlaylists";
    String KEY_FAV_NUM_ARTISTS = "favNumArtists";

    String KEY_ONLY_WIFI_MODE = "onlyWifi";
}
