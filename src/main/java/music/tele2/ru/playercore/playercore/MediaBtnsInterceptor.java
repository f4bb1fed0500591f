/*
 * Receives media-button and audio-becoming-noisy broadcasts and forwards them to the shared
 * PlayerService. For a key press it maps headset hook and play/pause to togglePlayPause, next and
 * previous to playNext and playPrevious, and the separate play and pause keys to requestPlay and
 * requestPause. After each handled key it stops an ordered broadcast from reaching later
 * receivers. A noisy broadcast, sent when audio output is about to move to the speaker, triggers
 * requestPause. Each path gets the service through getSharedService, so when no service exists
 * nothing happens, or only a log line is written.
 */
package music.tele2.ru.playercore.playercore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import music.tele2.ru.playercore.main.PlayerService;

public class MediaBtnsInterceptor extends BroadcastReceiver {
    public static final int KEYCODE_MEDIA_PLAY = 126;
    public static final int KEYCODE_MEDIA_PAUSE = 127;

    public MediaBtnsInterceptor() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("GetMessage", "message");
        String intentAction = intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            // Broadcasts without a key event are ignored.
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            if (event == null) {
                return;
            }

            int keycode = event.getKeyCode();
            int action = event.getAction();
            // Only the down action is handled, so one press acts once rather than again on
            // release.
            if (action == KeyEvent.ACTION_DOWN) {
                switch (keycode) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // Unlike the other keys, this case does not check for a missing shared
                        // service first; a missing service shows up as a caught
                        // NullPointerException and is only logged.
                        try {
                            PlayerService.getSharedService().togglePlayPause();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Log.e("Player", "Player was called before initializing");
                        }
                        abort();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        if (PlayerService.getSharedService() != null)
                            PlayerService.getSharedService().playNext();
                        abort();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        if (PlayerService.getSharedService() != null)
                            PlayerService.getSharedService().playPrevious();
                        abort();
                        break;
                    case KEYCODE_MEDIA_PLAY:
                        if (PlayerService.getSharedService() != null)
                            PlayerService.getSharedService().requestPlay();
                        abort();
                        break;
                    case KEYCODE_MEDIA_PAUSE:
                        if (PlayerService.getSharedService() != null)
                            PlayerService.getSharedService().requestPause();
                        abort();
                        break;
                }
            }
        }

        // This check is separate from the media-button branch and pauses playback only when a
        // service exists.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)) {
            if (PlayerService.getSharedService() != null)
                PlayerService.getSharedService().requestPause();
        }


    }

    /**
     * Forces incoming intent to stop propagating if it's ordered foreground-intent.
     */
    private void abort() {
        if (isOrderedBroadcast())
            abortBroadcast();
    }

}
