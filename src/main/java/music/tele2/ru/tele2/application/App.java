package music.tele2.ru.tele2.application;

import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.StringRes;

import music.tele2.ru.playercore.AppStreamApplication;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.application.build.AppContextModule;
import music.tele2.ru.tele2.application.build.DaggerAppComponent;
import music.tele2.ru.tele2.custom.font.FontCache;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.player.PlayerGonfig;
import music.tele2.ru.tele2.syncManagers.FavSyncManager;
import music.tele2.ru.tele2.utils.ScreenInfo;
import music.tele2.ru.tele2.utils.prefs.Preferences;

/**
 * The application: holds the app-wide Dagger component, the screen size and the font cache, sets
 * up the player core and the favourites sync, and starts the player and download services.
 */
public class App extends AppStreamApplication {

    private static App instance;
    private static AppComponent netComponent;
    private static ScreenInfo screenInfo;

    private FontCache fontCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        netComponent = DaggerAppComponent.builder()
                .appContextModule(new AppContextModule(this))
                .build();

        screenInfo = new ScreenInfo();
        screenInfo.initScreenInfo(this);
        fontCache = new FontCache();

        new PlayerGonfig().init(this);

        FavSyncManager.init(netComponent.getFavoritesRepository(), netComponent.favoritesApiService(),
                netComponent.getPreferences(), netComponent.rxSchedulers());
    }

    public static App get() {
        return instance;
    }

    public static AppComponent getNetComponent() {
        return netComponent;
    }

    public static String getAppString(@StringRes int resId) {
        return instance.getString(resId);
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public FontCache getFontCache() {
        return fontCache;
    }

    /**
     * The folder the downloaded songs are kept in: the player core's internal storage path.
     */
    public String getDownloadDir() {
        return getFilesDir().getAbsolutePath() + PlayerGonfig.MAIN_INTERNAL + PlayerGonfig.MAIN_CACHE_PATH;
    }

    public static void startServices() {
        instance.startDownloadService();
        instance.startPlayerService();
    }

    public void startDownloadService() {
        startService(new Intent(this, DownloadService.class));
    }

    /**
     * Forgets the signed-in user: stops what is playing, empties the favourites tables and resets
     * the stored user, sid, counters and wi-fi mode. The callers then open the splash screen.
     */
    public void logout() {
        if (PlayerService.getSharedService() != null) {
            PlayerService.getSharedService().removeAllSongs();
        }
        FavSyncManager.getInstance().deleteAll();
        Preferences.getInstance().clear();
    }
}
