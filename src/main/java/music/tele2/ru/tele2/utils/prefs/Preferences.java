/*
 * Stores the signed-in user profile, session id, user id, daily cost, favourite counts and a
 * Wi-Fi-only flag in one private SharedPreferences file, reached through a lazily created shared
 * instance. The profile is kept as JSON and cached in memory after it is first read, and
 * setCurrentUser writes the cache and all three user keys together. Writes use apply, so they show
 * in memory at once and reach disk asynchronously. clear resets the user, the counters and the
 * flag to their defaults.
 */
package music.tele2.ru.tele2.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.auth.Cost;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;

public class Preferences implements PreferencesKey{

    //=== static ===
    private static Preferences preferences;

    public static final String SHARED_PATH = "tele_path";

    //=== data ===
    private SharedPreferences mSharedPref;
    /**
     * In-memory copy of the stored profile. It is volatile so a value set on one thread is seen by
     * others.
     */
    private volatile UserProfile mCurrentUser;

    public static final int DEFAULT_COST_VALUE = 0;

    public static Preferences getInstance(){
        if (preferences == null){
            SharedPreferences sharedPreferences = App.get().getSharedPreferences(Preferences.SHARED_PATH,
                    Context.MODE_PRIVATE);
            preferences = new Preferences(sharedPreferences);
        }

        return preferences;
    }

    public Preferences(SharedPreferences pref) {
        this.mSharedPref = pref;
    }

    /**
     * Parses the stored JSON once and reuses the result. If parsing yields null, the next call
     * parses again.
     */
    public UserProfile getCurrentUser() {
        if (mCurrentUser == null) {
            mCurrentUser = UserProfile.fromJson(mSharedPref.getString(KEY_CURRENT_USER, ""));
        }
        return mCurrentUser;
    }

    public String getSid(){
        return mSharedPref.getString(KEY_CURRENT_SID, "");
    }

    /**
     * A null profile signs out: the profile is stored as JSON null, the sid key is removed because
     * putString with null acts as remove, and the user id becomes 0. A non-null profile needs a
     * non-null user id, since intValue is called on it.
     */
    public void setCurrentUser(UserProfile currentUser) {
        mCurrentUser = currentUser;
        mSharedPref.edit()
                .putString(KEY_CURRENT_USER, currentUser == null ? new Gson().toJson(null) : currentUser.toJson())
                .putString(KEY_CURRENT_SID, currentUser == null ? null : currentUser.getSid())
                .putInt(KEY_CURRENT_USER_ID, currentUser == null ? 0 : currentUser.getUserId().intValue())
                .apply();
    }

    /**
     * cost must be non-null. Only its per-day value is kept.
     */
    public void setCostPerDay(Cost cost){
        mSharedPref.edit()
                .putInt(KEY_COST_PER_DAY, cost.getPerDay())
                .apply();
    }

    public void setFavSongCount(int num){
        setCount(KEY_FAV_NUM_SONGS, num);
    }

    public void setFavAlbumCount(int num){
        setCount(KEY_FAV_NUM_ALBUMS, num);
    }

    public void setFavPlaylistCount(int num){
        setCount(KEY_FAV_NUM_PLAYLISTS, num);
    }

    public void setFavArtistCount(int num){
        setCount(KEY_FAV_NUM_ARTISTS, num);
    }

    public int incrementAndGetSong(){
        return incrementAndGet(KEY_FAV_NUM_SONGS);
    }

    public int incrementAndGetAlbum(){
        return incrementAndGet(KEY_FAV_NUM_ALBUMS);
    }

    public int incrementAndGetPlaylist(){
        return incrementAndGet(KEY_FAV_NUM_PLAYLISTS);
    }

    public int incrementAndGetArtist(){
        return incrementAndGet(KEY_FAV_NUM_ARTISTS);
    }

    /**
     * Counts from 0 when the key is absent, so the first call stores and returns 1.
     */
    private int incrementAndGet(String key){
        int count = mSharedPref.getInt(key, 0) + 1;
        setCount(key, count);

        return count;
    }

    private void setCount(String key, int num){
        mSharedPref.edit()
                .putInt(key, num)
                .apply();
    }

    public int getPerDay(){
        return mSharedPref.getInt(KEY_COST_PER_DAY, DEFAULT_COST_VALUE);
    }

    public int getUserId(){
        return mSharedPref.getInt(KEY_CURRENT_USER_ID, 0);
    }

    public boolean isOnlyWifi(){
        return mSharedPref.getBoolean(KEY_ONLY_WIFI_MODE, false);
    }

    public void setOnlyWifi(boolean isOnlyWifi){
        mSharedPref.edit()
                .putBoolean(KEY_ONLY_WIFI_MODE, isOnlyWifi)
                .apply();
    }

    /**
     * Sign-out reset: the Wi-Fi flag is turned off, the user is removed and the four favourite
     * counts are zeroed. The daily cost is left as it is.
     */
    public void clear(){
        setOnlyWifi(false);
        setCurrentUser(null);

        setFavSongCount(0);
        setFavAlbumCount(0);
        setFavPlaylistCount(0);
        setFavArtistCount(0);
    }
}
