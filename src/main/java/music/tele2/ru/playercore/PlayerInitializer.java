package music.tele2.ru.playercore;

import android.content.Intent;

import com.google.android.exoplayer2.upstream.DataSource;

import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.playercore.NotificationIconProvider;
import music.tele2.ru.playercore.playercore.PlaybackNotifier;
import music.tele2.ru.playercore.utils.StorageUtils;

/**
 * The app's settings for the player core, given once at start: the application, what the
 * notification opens and shows, and where songs are loaded from.
 */
public class PlayerInitializer {

    /**
     * What the notification opens for a song, and its artwork.
     */
    public interface NotifIntentCreator {

        Intent createIntent(StreamSong mediaItem);

        Class getClassToOpen(StreamSong mediaItem);

        /**
         * Called when the notification shows a new song; the image goes to
         * playbackNotifier.onBitmapLoaded.
         */
        void loadImageWhenSongChanged(StreamSong mediaItem, PlaybackNotifier playbackNotifier);
    }

    /**
     * Makes the data source factory each player reads its songs through.
     */
    public interface DataSourceCreator {

        DataSource.Factory create();
    }

    private static PlayerInitializer playerInitializer;

    private AppStreamApplication context;
    private NotifIntentCreator notifIntentCreator;
    private DataSourceCreator dataSourceCreator;
    private NotificationIconProvider notificationIconProvider;
    private StorageUtils storageUtils = new StorageUtils();

    public static PlayerInitializer getPlayerInitializer() {
        if (playerInitializer == null) playerInitializer = new PlayerInitializer();
        return playerInitializer;
    }

    public static AppStreamApplication getContext() {
        return getPlayerInitializer().context;
    }

    public PlayerInitializer init(AppStreamApplication context) {
        this.context = context;
        return this;
    }

    public PlayerInitializer setNotifIntentCreator(NotifIntentCreator notifIntentCreator) {
        this.notifIntentCreator = notifIntentCreator;
        return this;
    }

    public NotifIntentCreator getNotifIntentCreator() {
        return notifIntentCreator;
    }

    public PlayerInitializer setDataSourceCreator(DataSourceCreator dataSourceCreator) {
        this.dataSourceCreator = dataSourceCreator;
        return this;
    }

    public DataSourceCreator getDataSourceCreator() {
        return dataSourceCreator;
    }

    public PlayerInitializer setNotificationIconProvider(NotificationIconProvider notificationIconProvider) {
        this.notificationIconProvider = notificationIconProvider;
        return this;
    }

    public NotificationIconProvider getNotificationIconProvider() {
        return notificationIconProvider;
    }

    public StorageUtils getStorageUtils() {
        return storageUtils;
    }
}
