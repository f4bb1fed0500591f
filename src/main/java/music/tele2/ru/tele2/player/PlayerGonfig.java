/*
 * Configures the shared player library. init hands PlayerInitializer a notification intent creator
 * and a factory for caching, OkHttp-backed data sources. It also passes this object as the
 * notification icon provider and sets internal and external storage paths. The anonymous creator
 * opens CoreActivity from the notification and, for each new song, loads a cropped cover through
 * Glide, passing the bitmap back to the notifier asynchronously.
 */
package music.tele2.ru.tele2.player;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import music.tele2.ru.playercore.PlayerInitializer;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.playercore.NotificationIconProvider;
import music.tele2.ru.playercore.playercore.PlaybackNotifier;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.player.dataSourceCache.CacheDataSourceFactory;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.ImageResizer;

import okhttp3.OkHttpClient;

public class PlayerGonfig implements NotificationIconProvider{

    /**
     * Path pieces appended to a storage root: internal storage becomes filesDir + /pel/files, and
     * external storage becomes the external root + /Android/data/music.tele2.ru.tele2/files.
     */
    public static final String MAIN_CACHE_PATH = File.separator + "files";
    public static final String MAIN_FILES = File.separator + "Android/data/music.tele2.ru.tele2";
    public static final String MAIN_INTERNAL = File.separator + "pel";


    /**
     * Both the intent and the class point at CoreActivity, whichever song is playing.
     */
    private PlayerInitializer.NotifIntentCreator notifIntentCreator = new PlayerInitializer.NotifIntentCreator() {
        @Override
        public Intent createIntent(StreamSong mediaItem) {
            return new Intent(App.get(), CoreActivity.class);
        }

        @Override
        public Class getClassToOpen(StreamSong mediaItem) {
            return CoreActivity.class;
        }

        @Override
        public void loadImageWhenSongChanged(StreamSong mediaItem, final PlaybackNotifier playbackNotifier) {
            // With no song or an empty image URL, no image request is made and onBitmapLoaded is
            // never called for this song.
            if (mediaItem == null || TextUtils.isEmpty(mediaItem.getImg())) return;
            // Requests the 150x150_cr variant through ImageResizer; only onResourceReady is
            // overridden, so a failed load never reaches the notifier.
            Glide.with(App.get())
                    .load(ImageResizer.resize(mediaItem.getImg(), "150x150_cr"))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            playbackNotifier.onBitmapLoaded(bitmap);
                        }
                    });
        }

    };

    public void init(App context) {
        initStreamLibrary(context);
    }

    private void initStreamLibrary(App context) {
        // External storage use is switched off, yet both paths are still supplied to the storage
        // utilities.
        PlayerInitializer.getPlayerInitializer()
                .init(context)
                .setNotifIntentCreator(notifIntentCreator)
                .setDataSourceCreator(() -> {
                    // Each call of this creator builds a fresh OkHttp client with a Stetho network
                    // interceptor and 60-second connect, write and read timeouts.
                    OkHttpClient.Builder client = new OkHttpClient().newBuilder();
                    client.addNetworkInterceptor(new StethoInterceptor());
                    client.connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS);
                    // Sizes are in bytes: 500 * 1024 * 1024 = 524288000 and 50 * 1024 * 1024 =
                    // 52428800. Both products still fit in an int before the cast to long.
                    return new CacheDataSourceFactory(
                            App.get(),
                            (long) (500 * 1024 * 1024),
                            (long) (50 * 1024 * 1024),
                            client.build()
                    );
                })
                .setNotificationIconProvider(this)
                .getStorageUtils()
                .setUseExternalIfPossible(false)
                .setExternalStoragePath(getExternalPath())
                .setInternalStoragePath(getInternalPath(context));

    }

    private String getExternalPath() {
        // Yields, for example, <external root>/Android/data/music.tele2.ru.tele2/files.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + MAIN_FILES + MAIN_CACHE_PATH;
    }

    private String getInternalPath(App context) {
        // Yields <filesDir>/pel/files inside the app's private storage.
        return context.getFilesDir().getAbsolutePath() + MAIN_INTERNAL + MAIN_CACHE_PATH;
    }


    /**
     * Drawable ids handed to the player library for the status bar icon, the previous, next, play,
     * pause and close buttons, and the cover placeholder.
     */
    @Override
    public int statusImage() {
        return R.drawable.ic_status_bar;
    }

    @Override
    public int prevImage() {
        return R.drawable.ic_notif_prev;
    }

    @Override
    public int nextImage() {
        return R.drawable.ic_notif_next;
    }

    @Override
    public int playImage() {
        return R.drawable.ic_notif_play;
    }

    @Override
    public int pauseImage() {
        return R.drawable.ic_notif_pause;
    }

    @Override
    public int closeImage() {
        return R.drawable.ic_x;
    }

    @Override
    public int placeholder() {
        return R.drawable.ic_placeholder_small;
    }


}
