/*
 * Robolectric tests of what launching the app leads to. On Wi-Fi, SplashActivity comes up and the
 * next activity is CoreAuthActivity. With AppHarness.NONE as the network, a Snackbar text is shown
 * and no activity is started.
 */
package music.tele2.ru.tele2.screens.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.screens.login.CoreAuthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();

    @Test
    public void freshInstallOnWifiOpensLogin() {
        AppHarness.network(ConnectivityManager.TYPE_WIFI);
        Activity splash = AppHarness.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(AppHarness.follow() instanceof CoreAuthActivity);
    }

    @Test
    public void noNetworkShowsRetryBarAndOpensNothing() throws InterruptedException {
        AppHarness.network(AppHarness.NONE);
        Activity splash = AppHarness.launch();
        // idle() runs only what the main looper already has queued, so the pause first gives other
        // threads time to post their results to it.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View bar = splash.findViewById(android.support.design.R.id.snackbar_text);
        assertNotNull(bar);
        // getNextStartedActivity() gives null when no activity start was recorded, so this proves
        // the splash screen opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
