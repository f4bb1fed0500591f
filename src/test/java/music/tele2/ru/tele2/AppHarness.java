/*
 * Runs the whole app under Robolectric, each test as a fresh process. The NewProcess rule keeps a
 * main-looper loop that turns started and stopped service intents into service lifecycles. At the
 * end it destroys every activity and service it made, releases the player cache and clears the
 * app's singletons by reflection. launch, start and follow build activities from intents and
 * record them for teardown. One ApiServer per JVM, on the port of tele2.api.url, is shared by all
 * tests; launchSignedIn uses it to sign in, store the user and reach the main screen.
 */
package music.tele2.ru.tele2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.playercore.PlayerCore;
import music.tele2.ru.tele2.download.DownloadQueueInfo;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.download.DownloadSet;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.player.asyncPlaying.PlayAsyncUtil;
import music.tele2.ru.tele2.player.dataSourceCache.CacheDataSourceFactory;
import music.tele2.ru.tele2.syncManagers.FavSyncManager;
import music.tele2.ru.tele2.utils.network.ErrorUtils;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Test helper: runs the app as Android would, through its manifest, against the API server
 * stand-in on this machine (on the port of the app's tele2.api.url setting, which the build sets).
 */
public final class AppHarness {
    /**
     * The number given to ApiServer.start; launchSignedIn signs in through enter_by_headers, which
     * relies on it.
     */
    public static final String HEADER_PHONE = "79001112233";
    /**
     * Passed to network to mean no active network; it is not a ConnectivityManager type.
     */
    public static final int NONE = -1;
    /**
     * Started lazily by server and kept across tests; NewProcess only resets its billing.
     */
    private static ApiServer server;
    private static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Keyed by class name, so a second start of the same class goes to the running instance.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The app's singletons: a new process starts without them. */
    private static final Class<?>[] PROCESS_STATE = {Preferences.class, ProfileUtil.class, DownloadService.class,
            DownloadQueueInfo.class, DownloadSet.class, PlayAsyncUtil.class, SongPagination.class, FavUtil.class,
            FavAddUtil.class, SnackBarUtil.class, FavSyncManager.class, ErrorUtils.class, PlayerController.class,
            PlayerService.class, PlayerCore.class, CacheDataSourceFactory.class};
    /**
     * serviceHost is posted here, so it runs only when a test idles the main looper.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Android creates a started service, or stops it, on the main thread soon after the call. */
    private static final Runnable serviceHost = new Runnable() {
        @Override
        public void run() {
            Intent intent;
            // Takes every queued start. The first start of a class creates the service and runs
            // startCommand with start id 1; later starts reuse that service with start id 2.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                ServiceController<? extends Service> running = services.get(intent.getComponent().getClassName());
                if (running == null) {
                    services.put(intent.getComponent().getClassName(), build(intent).create().startCommand(0, 1));
                } else {
                    running.withIntent(intent).startCommand(0, 2);
                }
            }
            // Stops are handled after starts; a stop for a service that is not running is ignored.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
                ServiceController<? extends Service> running = services.remove(intent.getComponent().getClassName());
                if (running != null) {
                    running.destroy();
                }
            }
            // Reposts itself every 10 ms of looper time until after removes it.
            main.postDelayed(this, 10);
        }
    };

    /**
     * Rule: each test runs as in a new process of the app, whose started services Android runs;
     * at its end its screens and services are destroyed and the process's memory is dropped.
     */
    public static final class NewProcess extends ExternalResource {
        @Override
        protected void before() {
            // Posted rather than run at once, so its first pass happens when the test first idles
            // the main looper.
            main.post(serviceHost);
        }

        @Override
        protected void after() {
            // Removed first so that no pending pass starts services during teardown.
            main.removeCallbacks(serviceHost);
            // Billing goes back to unpaid because the server outlives each test.
            server().setBilling(phone -> false);
            for (ActivityController<? extends Activity> activity : activities) {
                activity.pause().stop().destroy();
            }
            activities.clear();
            for (ServiceController<? extends Service> service : services.values()) {
                service.destroy();
            }
            services.clear();
            try {
                // The cache is released before the static fields are cleared, because once
                // simpleCache is set to null below it can no longer be reached.
                Field cache = CacheDataSourceFactory.class.getDeclaredField("simpleCache");
                cache.setAccessible(true);
                if (cache.get(null) != null) {
                    ((SimpleCache) cache.get(null)).release();
                }
                // Only static, non-final, non-primitive fields are set to null; final and
                // primitive fields keep their values.
                for (Class<?> type : PROCESS_STATE) {
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                                && !field.getType().isPrimitive()) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
                // Butter Knife's debounce flag is static. Setting it back to true lets the next
                // test's first click through even if a pending re-enable never ran.
                Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
                clicks.setAccessible(true);
                clicks.set(null, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private AppHarness() {
    }

    /**
     * synchronized so that concurrent first calls start only one server.
     */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                // Only the port of the tele2.api.url property is used, so that property must be
                // set.
                server = ApiServer.start(URI.create(System.getProperty("tele2.api.url")).getPort(), HEADER_PHONE);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, or NONE for no network. */
    public static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info means no network; any other type is CONNECTED and available,
        // with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(type == NONE ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the launcher activity that the manifest declares. */
    public static Activity launch() {
        // Makes sure the server is running before the app sends its first request.
        server();
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(
                type(intent).asSubclass(Activity.class), intent);
        activities.add(activity);
        // setup takes the activity through create, start, postCreate, resume and visible.
        return activity.setup().get();
    }

    private static ServiceController<? extends Service> build(Intent intent) {
        return Robolectric.buildService(type(intent).asSubclass(Service.class), intent);
    }

    private static Class<?> type(Intent intent) {
        try {
            // The intent must name an explicit component, since the class is loaded from its class
            // name.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper in small steps until the condition holds, in real time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A limit of 30 s of wall-clock time; each pass moves looper time 50 ms but sleeps only 20
        // ms.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Signs in by the number from the headers, as a user whom this test sets to paid, and stores
     * the user as the app does after a login; then starts the app on Wi-Fi and follows it to the
     * main screen.
     */
    public static Activity launchSignedIn() {
        // Every number counts as paid from here on; NewProcess.after resets this.
        server().setBilling(phone -> true);
        String sid = JsonParser.parseString(get("enter_by_headers/")).getAsJsonObject()
                .getAsJsonObject("response").get("sid").getAsString();
        UserProfile user = new Gson().fromJson(get("music/user/getBySid?sid=" + sid),
                UserProfileResponse.class).getUser();
        // The sid from the login is set on the user before the user is stored.
        user.setSid(sid);
        Preferences.getInstance().setCurrentUser(user);
        // Set before launch, so the app's first connectivity check already sees Wi-Fi.
        network(ConnectivityManager.TYPE_WIFI);
        launch();
        return follow();
    }

    /** A GET on the API server, as raw JSON. */
    public static String get(String path) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server().getBaseUrl() + path).build()).execute()) {
            // Returns the body whatever the status code is.
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts, then starts it as Android would. */
    public static Activity follow() {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        // Robolectric only queues the activities the app starts; this takes the next queued
        // intent.
        waitFor("an activity to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        Activity activity = start(next[0]);
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        return activity;
    }
}
