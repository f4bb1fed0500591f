/*
 * Keeps one media session for the app in a lazily created static BasePlayerCore. initCore must run
 * after PlayerInitializer.init, since it takes the context from there. Until then, and after
 * release, the state and song calls do nothing and the token is null. Session callbacks are turned
 * into ACTION_* strings that handleAction runs on the current PlayerService. In the other
 * direction, STATE_* values and the current song reach the session through updatePlaybackState and
 * onSongChanged.
 */
package music.tele2.ru.playercore.playercore;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import music.tele2.ru.playercore.PlayerInitializer;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.model.StreamSong;

/**
 * The media session of the player: it carries the actions of the notification and the media
 * buttons to the service, and shows the playback state and the song to the system.
 */
public class PlayerCore {

    /**
     * Created on first use and never replaced, so every caller shares one session.
     */
    private static BasePlayerCore instance;

    public static BasePlayerCore getInstance() {
        if (instance == null) instance = new BasePlayerCore();
        return instance;
    }

    public static void onSongChanged(StreamSong song) {
        getInstance().setSong(song);
    }

    public static class BasePlayerCore {

        private MediaSessionCompat mediaSession;

        /**
         * Creates the session; media buttons go to MediaBtnsInterceptor.
         */
        public void initCore() {
            // Repeated calls keep the existing session; after release, a call creates a new one.
            if (mediaSession != null) return;
            Context context = PlayerInitializer.getContext();
            // Media button events are sent to MediaBtnsInterceptor; no PendingIntent is given for
            // them.
            mediaSession = new MediaSessionCompat(context, "PlayerCore",
                    new ComponentName(context, MediaBtnsInterceptor.class), null);
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                    | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            // Each transport control is turned into an ACTION_* string and run through
            // handleAction, the same path other callers of handleAction use.
            mediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPlay() {
                    handleAction(PlayerService.ACTION_PLAY);
                }

                @Override
                public void onPause() {
                    handleAction(PlayerService.ACTION_PAUSE);
                }

                @Override
                public void onSkipToNext() {
                    handleAction(PlayerService.ACTION_NEXT);
                }

                @Override
                public void onSkipToPrevious() {
                    handleAction(PlayerService.ACTION_PREVIOUS);
                }

                @Override
                public void onStop() {
                    handleAction(PlayerService.ACTION_STOP);
                }
            });
        }

        public MediaSessionCompat.Token getSessionToken() {
            return mediaSession == null ? null : mediaSession.getSessionToken();
        }

        /**
         * Runs one of PlayerService's ACTION_* on the running service.
         */
        public void handleAction(String action) {
            PlayerService service = PlayerService.getSharedService();
            // Nothing happens without a running service or an action. Strings that match no case,
            // such as ACTION_PLAY_PAUSE, are ignored here.
            if (service == null || action == null) return;
            switch (action) {
                case PlayerService.ACTION_PLAY:
                    service.onPlayerStart();
                    break;
                case PlayerService.ACTION_PAUSE:
                    service.onPlayerPause();
                    break;
                case PlayerService.ACTION_NEXT:
                    service.playNext();
                    break;
                case PlayerService.ACTION_PREVIOUS:
                    service.playPrevious();
                    break;
                case PlayerService.ACTION_STOP:
                    // Stop is requested only when the service already holds a player.
                    if (service.getMp() != null) service.requestStop();
                    break;
                case PlayerService.ACTION_CLOSE:
                    service.onNotificationClose();
                    break;
            }
        }

        /**
         * Takes PlayerService's STATE_* values.
         */
        public void updatePlaybackState(int state) {
            if (mediaSession == null) return;
            int sessionState;
            // For example, STATE_PAUSED becomes PlaybackStateCompat.STATE_PAUSED, and any value
            // outside the three cases becomes STATE_NONE.
            switch (state) {
                case PlayerService.STATE_PLAYING:
                    sessionState = PlaybackStateCompat.STATE_PLAYING;
                    break;
                case PlayerService.STATE_PAUSED:
                    sessionState = PlaybackStateCompat.STATE_PAUSED;
                    break;
                case PlayerService.STATE_STOPPED:
                    sessionState = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    sessionState = PlaybackStateCompat.STATE_NONE;
                    break;
            }
            // The same six actions are offered in every state; the position is reported as unknown
            // and the speed as 1.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                    .setState(sessionState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                    .build());
            // The session is active only while playing or paused; stopped or unknown states
            // deactivate it.
            mediaSession.setActive(state == PlayerService.STATE_PLAYING || state == PlayerService.STATE_PAUSED);
        }

        private void setSong(StreamSong song) {
            // A missing session or a null song leaves the earlier metadata in place.
            if (mediaSession == null || song == null) return;
            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.getTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.getArtist())
                    .build());
        }

        public void release() {
            if (mediaSession != null) {
                mediaSession.release();
                // Cleared so that getSessionToken returns null and initCore can build a new
                // session.
                mediaSession = null;
            }
        }
    }
}
