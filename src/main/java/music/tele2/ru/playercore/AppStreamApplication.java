package music.tele2.ru.playercore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import music.tele2.ru.playercore.main.PlayerService;

/**
 * Base of the app's Application: starts and closes the player service and pauses playback while a
 * call rings or is active.
 */
public class AppStreamApplication extends Application {

    private PhoneStateListener phoneStateListener;

    public void startPlayerService() {
        startService(new Intent(this, PlayerService.class));
    }

    /**
     * Closing from the notification stops the player service.
     */
    public void close() {
        stopService(new Intent(this, PlayerService.class));
    }

    public void registerPhoneStateListener() {
        if (phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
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
            getTelephonyManager().listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }
}
