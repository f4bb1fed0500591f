package music.tele2.ru.tele2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.prefs.Preferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Test helper: runs the app as Android would, through its manifest, against the API server
 * stand-in on this machine (on the port of the app's tele2.api.url setting, which the build sets).
 */
public final class AppHarness {
    public static final String HEADER_PHONE = "79001112233";
    public static final int NONE = -1;
    private static ApiServer server;

    private AppHarness() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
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
        shadowOf(cm).setActiveNetworkInfo(type == NONE ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the launcher activity that the manifest declares. */
    public static Activity launch() {
        server();
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper in small steps until the condition holds, in real time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
        server().setBilling(phone -> true);
        String sid = JsonParser.parseString(get("enter_by_headers/")).getAsJsonObject()
                .getAsJsonObject("response").get("sid").getAsString();
        UserProfile user = new Gson().fromJson(get("music/user/getBySid?sid=" + sid),
                UserProfileResponse.class).getUser();
        user.setSid(sid);
        Preferences.getInstance().setCurrentUser(user);
        network(ConnectivityManager.TYPE_WIFI);
        launch();
        return follow();
    }

    /** A GET on the API server, as raw JSON. */
    public static String get(String path) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server().getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts, then starts it as Android would. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        Activity activity = start(next[0]);
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        return activity;
    }
}
