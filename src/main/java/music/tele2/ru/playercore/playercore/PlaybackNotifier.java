/*
 * Builds and posts the player's media notification and moves the service in and out of the
 * foreground with it. showNotification stores the song and the paused flag. On a new song it drops
 * the old artwork and asks the app's NotifIntentCreator for new artwork, which onBitmapLoaded
 * later reposts. build reads these fields with the app's icon provider and PlayerCore's session
 * token, and each button sends an ACTION_* intent back to PlayerService. After hideNotification
 * clears the song, late artwork is ignored.
 */
package music.tele2.ru.playercore.playercore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.app.NotificationCompat.MediaStyle;

import music.tele2.ru.playercore.PlayerInitializer;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.model.StreamSong;

/**
 * The media notification (id 1) with previous, play/pause, next and close buttons. While playing
 * the service runs in the foreground with it.
 */
public class PlaybackNotifier {

    private static final int NOTIFICATION_ID = 1;
    /**
     * On Android O and later, the notification is posted on this channel, which the constructor
     * creates with low importance.
     */
    private static final String CHANNEL_ID = "player";

    private final Service service;
    private final NotificationManager notificationManager;
    private StreamSong song;
    private boolean isPaused;
    private Bitmap bitmap;

    public PlaybackNotifier(Service service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * A new song drops the old artwork and asks the app for the new one.
     */
    public void showNotification(StreamSong song, boolean isPaused) {
        this.isPaused = isPaused;
        // Songs are compared by reference, so an equal but different object also counts as new and
        // reloads the artwork. song must not be null, since build reads its title and artist.
        if (this.song != song) {
            this.song = song;
            bitmap = null;
            PlayerInitializer.NotifIntentCreator creator = PlayerInitializer.getPlayerInitializer().getNotifIntentCreator();
            if (creator != null) creator.loadImageWhenSongChanged(song, this);
        }
        if (isPaused) {
            // When paused, the service leaves the foreground but keeps the notification (false),
            // and notify then redraws it with the Play button. When playing, startForeground posts
            // it instead.
            service.stopForeground(false);
            notificationManager.notify(NOTIFICATION_ID, build());
        } else {
            service.startForeground(NOTIFICATION_ID, build());
        }
    }

    public void hideNotification() {
        song = null;
        bitmap = null;
        service.stopForeground(true);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Artwork for the song shown; ignored once the notification is hidden.
     */
    public void onBitmapLoaded(Bitmap bitmap) {
        if (song == null) return;
        this.bitmap = bitmap;
        notificationManager.notify(NOTIFICATION_ID, build());
    }

    private Notification build() {
        NotificationIconProvider icons = PlayerInitializer.getPlayerInitializer().getNotificationIconProvider();
        // setOngoing(!isPaused) lets the user swipe the notification away only while playback is
        // paused.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(icons.statusImage())
                .setContentTitle(song.getTitle())
                .setContentText(song.getArtist())
                .setLargeIcon(bitmap != null ? bitmap : BitmapFactory.decodeResource(service.getResources(), icons.placeholder()))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setOngoing(!isPaused)
                .addAction(icons.prevImage(), "Previous", actionIntent(PlayerService.ACTION_PREVIOUS))
                .addAction(isPaused ? icons.playImage() : icons.pauseImage(), isPaused ? "Play" : "Pause",
                        actionIntent(PlayerService.ACTION_PLAY_PAUSE))
                .addAction(icons.nextImage(), "Next", actionIntent(PlayerService.ACTION_NEXT))
                .addAction(icons.closeImage(), "Close", actionIntent(PlayerService.ACTION_CLOSE))
                .setStyle(new MediaStyle()
                        .setMediaSession(PlayerCore.getInstance().getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        PlayerInitializer.NotifIntentCreator creator = PlayerInitializer.getPlayerInitializer().getNotifIntentCreator();
        if (creator != null) {
            // Tapping opens the app's intent for the current song; with FLAG_UPDATE_CURRENT, a
            // later build updates this PendingIntent with the new song's intent.
            builder.setContentIntent(PendingIntent.getActivity(service, 0, creator.createIntent(song), flags()));
        }
        return builder.build();
    }

    private PendingIntent actionIntent(String action) {
        // All four buttons use request code 0, but their intents differ in action, so each gets
        // its own PendingIntent instead of replacing the others.
        return PendingIntent.getService(service, 0, new Intent(service, PlayerService.class).setAction(action), flags());
    }

    private static int flags() {
        return PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }
}
