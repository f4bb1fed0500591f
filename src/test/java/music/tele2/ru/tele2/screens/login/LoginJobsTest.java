/*
 * Drives the login flows end to end under Robolectric, each test in a fresh process from the
 * AppHarness rule. Tests set the fake server's billing answer and the network type, launch the
 * app, take each started activity with AppHarness.follow, and poll with waitFor on fragments and
 * snackbar texts. RxJava's computation scheduler is replaced by the TestScheduler before each test
 * and reset after it. As a result, the splash delay and the periodic user sync advance only when
 * afterSplash or problemScreen step that clock. The SMS test captures System.out and reads the
 * server's printed codes with a regular expression.
 */
package music.tele2.ru.tele2.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.login.codeEnter.CodeEnterFragment;
import music.tele2.ru.tele2.screens.login.phoneDefined.PhoneDefinedFragment;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.splash.SplashActivity;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment;
import music.tele2.ru.tele2.utils.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** RxJava's timers (the splash's second, the five-minute user sync) run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();

    @Before
    public void setUp() {
        // RxJava's timer operators default to the computation scheduler, so handing back clock
        // here keeps time still until a helper calls advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Removes the hook so RxJava's normal schedulers return for whatever runs next in the JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void storedUserIsRecheckedAgainstTheServer() {
        // The first launch reaches the main screen, which shows a user is stored before billing is
        // switched off.
        assertTrue(AppHarness.launchSignedIn() instanceof CoreActivity);

        // With billing refusing every phone, the relaunch must end on the login activity with the
        // stored user cleared, so the launch cannot have gone by the stored user alone.
        AppHarness.server().setBilling(phone -> false);
        AppHarness.launch();
        assertTrue(afterSplash() instanceof CoreAuthActivity);
        assertNull(Preferences.getInstance().getCurrentUser());
    }

    @Test
    public void retryBarActionRetriesWhenTheNetworkComesBack() {
        AppHarness.network(AppHarness.NONE);
        Activity splash = AppHarness.launch();
        // waitFor keeps checking until the snackbar text matches; snackbar returns "" while no bar
        // exists, so early checks are simply false.
        AppHarness.waitFor("the retry bar", () -> snackbar(splash).equals(splash.getString(R.string.error_no_network)));

        AppHarness.network(ConnectivityManager.TYPE_WIFI);
        // The snackbar's button uses the design support library's id and is found through the
        // window's decor view.
        splash.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(afterSplash() instanceof CoreAuthActivity);
    }

    @Test
    public void mobileDataShowsTheHeaderNumberAndEntersByHeaders() {
        AppHarness.server().setBilling(phone -> false);
        AppHarness.network(ConnectivityManager.TYPE_MOBILE);
        AppHarness.launch();
        Activity auth = AppHarness.follow();
        assertTrue(screen(auth) instanceof PhoneDefinedFragment);
        // On mobile data the phone-defined screen shows the header number formatted with spaces.
        assertEquals("+7 900 111 22 33", text(auth, R.id.text_registration_phone));

        // Going to manual entry and pressing back must bring the header-number screen back rather
        // than leave the activity.
        auth.findViewById(R.id.other_number_btn).performClick();
        AppHarness.waitFor("the phone screen", () -> screen(auth) instanceof AuthPhoneFragment);
        auth.onBackPressed();
        AppHarness.waitFor("the header number again", () -> screen(auth) instanceof PhoneDefinedFragment);

        auth.findViewById(R.id.login_button_layout).performClick();
        // Entry works even though billing is false; the unpaid state only appears later through
        // the user sync.
        assertTrue(AppHarness.follow() instanceof CoreActivity);
        assertEquals(AppHarness.HEADER_PHONE, Preferences.getInstance().getCurrentUser().getPhone());
    }

    @Test
    public void loginByPhoneAndSmsCodeTypedKeyByKey() {
        // The stored phone keeps the leading 7, while the typed digits leave it out because the
        // field's mask supplies "+7". For example, typing "9523334455" shows "+7 (952) 333-44-55".
        String phone = "79523334455";
        AppHarness.server().setBilling(p -> false);
        AppHarness.network(ConnectivityManager.TYPE_WIFI);
        AppHarness.launch();
        Activity auth = afterSplash();
        auth.findViewById(R.id.connect_button_layout).performClick();
        AppHarness.waitFor("the phone screen", () -> screen(auth) instanceof AuthPhoneFragment);

        // Swaps in an autoflushing stream so each code the server prints lands in log at once;
        // finally restores the real System.out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            type(auth, R.id.edit_registration_phone, "9523334455");
            assertEquals("+7 (952) 333-44-55", text(auth, R.id.edit_registration_phone));
            // Waits for the first code printed for this phone.
            String first = smsCode(log, phone, 1);
            AppHarness.waitFor("the code screen", () -> screen(auth) instanceof CodeEnterFragment);
            // Picks a code that cannot match the first one: "1111" when the first was "0000",
            // otherwise "0000".
            type(auth, R.id.edit_registration_code, first.equals("0000") ? "1111" : "0000");
            AppHarness.waitFor("the wrong code error", () -> snackbar(auth).equals(auth.getString(R.string.error_code_not_correct)));
            auth.findViewById(android.support.design.R.id.snackbar_action).performClick();

            // The resent code is the second match in the log, and only that one is accepted next.
            auth.findViewById(R.id.resend_code).performClick();
            String code = smsCode(log, phone, 2);
            AppHarness.waitFor("resend confirmed", () -> snackbar(auth).equals(auth.getString(R.string.code_successfully_sended)));
            type(auth, R.id.edit_registration_code, code);
            CoreActivity core = (CoreActivity) AppHarness.follow();
            String sid = Preferences.getInstance().getSid();
            // The session id stored on the device must resolve on the server to a user with this
            // phone.
            assertTrue(AppHarness.get("music/user/getBySid?sid=" + sid).contains(phone));
            assertEquals(phone, Preferences.getInstance().getCurrentUser().getPhone());
            // With billing still false, the sync runs after sign-in and ends on the problem
            // screen.
            problemScreen(core);
            // Exactly two codes were printed, so neither the failed attempt nor the sync sent
            // another SMS.
            assertEquals(2, smsCodes(log).size());
            // Every started activity has already been followed; nothing further was queued.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void subscriptionProblemScreenShowsCostAndStatusAndSubscribingIsAnsweredUnpaid() {
        AppHarness.server().setBilling(phone -> false);
        CoreActivity core = signInByHeaders();
        SubscriptionProblemFragment problem = problemScreen(core);
        View screen = problem.getView();
        // The problem text must equal the resource formatted with 5 as its argument.
        assertEquals(problem.getString(R.string.subscrption_problem_text, 5), text(screen, R.id.text_subscription_problem));

        // Subscribing while billing is false must raise the generic error bar and leave the
        // problem screen in place.
        screen.findViewById(R.id.button_subscription_problem).performClick();
        AppHarness.waitFor("the unpaid answer", () -> snackbar(screen).equals(problem.getString(R.string.error_error)));
        assertTrue(problem.isAdded());

        // Once billing answers true, the bar's retry succeeds and the problem screen is removed.
        AppHarness.server().setBilling(phone -> true);
        screen.getRootView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        AppHarness.waitFor("the main screen", () -> !problem.isAdded());

        // Switching billing off again lets the next sync bring the problem screen back.
        AppHarness.server().setBilling(phone -> false);
        problemScreen(core);
    }

    @Test
    public void logOutFromSubscriptionScreenAndFromProfileReturnsToLogin() {
        AppHarness.server().setBilling(phone -> false);
        SubscriptionProblemFragment problem = problemScreen(signInByHeaders());
        // Closing the problem screen logs out: the splash starts again and leads to the
        // header-number screen, since mobile data is still on.
        problem.getView().findViewById(R.id.image_cancel).performClick();
        assertTrue(AppHarness.follow() instanceof SplashActivity);
        Activity auth = AppHarness.follow();
        assertTrue(screen(auth) instanceof PhoneDefinedFragment);
        assertNull(Preferences.getInstance().getCurrentUser());

        // Billing is true this time, so entry stays on the main screen and the profile tab can be
        // reached.
        AppHarness.server().setBilling(phone -> true);
        auth.findViewById(R.id.login_button_layout).performClick();
        Activity core = AppHarness.follow();
        core.findViewById(R.id.action_profile).performClick();
        AppHarness.waitFor("the profile", () -> core.findViewById(R.id.profile_logout_label) != null);
        // Wi-Fi before logout, so after the splash the login activity must open without a stored
        // user.
        AppHarness.network(ConnectivityManager.TYPE_WIFI);
        core.findViewById(R.id.profile_logout_label).performClick();
        assertTrue(AppHarness.follow() instanceof SplashActivity);
        assertTrue(afterSplash() instanceof CoreAuthActivity);
        assertNull(Preferences.getInstance().getCurrentUser());
    }

    /** Mobile data, the header number confirmed: the main screen. */
    private static CoreActivity signInByHeaders() {
        AppHarness.network(ConnectivityManager.TYPE_MOBILE);
        AppHarness.launch();
        // The first follow yields the login activity the splash started; its login button confirms
        // the header number.
        AppHarness.follow().findViewById(R.id.login_button_layout).performClick();
        return (CoreActivity) AppHarness.follow();
    }

    /** Lets the splash's one second pass (once its answers are in) and follows it. */
    private Activity afterSplash() {
        // Each check moves the clock one second and peeks at the next started activity; peeking
        // leaves it queued for follow to take.
        AppHarness.waitFor("the splash to lead on", () -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return AppHarness.follow();
    }

    /** Lets the five-minute user sync run until the subscription problem screen shows. */
    private SubscriptionProblemFragment problemScreen(CoreActivity core) {
        AppHarness.waitFor("the subscription problem screen", () -> {
            // Each check moves the clock one minute, so a five-minute sync needs at least five
            // checks.
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            return core.getSupportFragmentManager().findFragmentByTag(SubscriptionProblemFragment.TAG) != null;
        });
        return (SubscriptionProblemFragment) core.getSupportFragmentManager().findFragmentByTag(SubscriptionProblemFragment.TAG);
    }

    /** Waits for the count-th SMS code the server prints in its log, which must be for phone. */
    private static String smsCode(ByteArrayOutputStream log, String phone, int count) {
        // Waits until at least count codes are in the log, then takes the count-th. For example, a
        // match "79523334455: 1234" splits into the phone and "1234".
        AppHarness.waitFor("the SMS code", () -> smsCodes(log).size() >= count);
        String[] sent = smsCodes(log).get(count - 1).split(": ");
        assertEquals(phone, sent[0]);
        return sent[1];
    }

    /** Each SMS code sent, as "phone: code". */
    private static List<String> smsCodes(ByteArrayOutputStream log) {
        List<String> codes = new ArrayList<>();
        // Rescans the whole log on every call, so earlier codes keep their positions and count
        // always indexes them correctly. Group 1 is digits, ": ", and exactly four digits.
        Matcher m = Pattern.compile("SMS code for (\\d+: \\d{4})").matcher(log.toString());
        while (m.find()) {
            codes.add(m.group(1));
        }
        return codes;
    }

    private static Fragment screen(Activity auth) {
        // Reads the login activity's content container; the cast fails on any other activity.
        return ((CoreAuthActivity) auth).getSupportFragmentManager().findFragmentById(R.id.activity_core_main_content);
    }

    /** Types the digits one key at a time, as a keyboard does. */
    private static void type(Activity activity, int id, String digits) {
        // One input connection is taken from the field and fed one character per commit, with the
        // cursor placed after the new text each time.
        InputConnection keyboard = activity.findViewById(id).onCreateInputConnection(new EditorInfo());
        for (char digit : digits.toCharArray()) {
            keyboard.commitText(String.valueOf(digit), 1);
            // Traces the shown and raw text after each key to System.err, which stays out of the
            // captured System.out log. The cast requires the id to be a MaskedEditText.
            System.err.println("TYPED " + ((TextView) activity.findViewById(id)).getText() + " raw " + ((music.tele2.ru.tele2.custom.maskedEditText.MaskedEditText) activity.findViewById(id)).getRawText());
        }
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    private static String snackbar(View window) {
        // Searches from the root view so a bar attached anywhere in the window is found. It
        // returns "" when there is none, so comparisons fail quietly instead of throwing.
        TextView bar = window.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return bar == null ? "" : bar.getText().toString();
    }
}
