/*
 * Keeps the app-wide pieces of the player. Lifecycle callbacks registered in onCreate track every
 * live activity, so that close can finish all of them after stopping PlayerService. Separately, a
 * call-state listener can pause playback during calls. Subclasses must call super.onCreate,
 * because only those callbacks fill and empty the activity list.
 */
package music.tele2.ru.playercore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.playercore.main.PlayerService;

/**
 * Base of the app's Application: starts the player service, closes the app, and pauses playback
 * while a call rings or is active.
 */
public class AppStreamApplication extends Application {

    /**
     * Created on the first registerPhoneStateListener call and kept afterwards, so register and
     * unregister always hand the TelephonyManager the same object.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * The app's screens that are created and not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Only creation and destruction change the list; the other callbacks are left empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void startPlayerService() {
        startService(new Intent(this, PlayerService.class));
    }

    /**
     * Closing from the notification closes the app as a whole: the player service stops and the
     * screens end (they expect the service whenever they can play).
     */
    public void close() {
        stopService(new Intent(this, PlayerService.class));
        // Each screen still in the list is asked to finish; its onActivityDestroyed callback then
        // takes it off the list.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void registerPhoneStateListener() {
        if (phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    // Both ringing and off-hook differ from idle, so either one pauses a playing
                    // service. Returning to idle does nothing, so playback is not resumed after
                    // the call. The service is looked up on each check because it may no longer
                    // run.
                    if (state != TelephonyManager.CALL_STATE_IDLE
                            && PlayerService.getSharedService() != null
                            && PlayerService.getSharedService().isPlaying()) {
                        PlayerService.getSharedService().requestPause();
                    }
                }
            };
        }
        getTelephonyManager().listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void unregisterPhoneStateListener() {
        if (phoneStateListener != null) {
            // LISTEN_NONE ends the call-state callbacks. The field is kept, so a later register
            // passes the same listener again.
            getTelephonyManager().listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }
}
