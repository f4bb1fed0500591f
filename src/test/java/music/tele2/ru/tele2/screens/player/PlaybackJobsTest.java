/*
 * Robolectric tests that start playback from the signed-in app's screens and check the shared
 * PlayerService, the mini and full players, the notification, the media buttons and the analytics
 * log. signIn runs before each test and fills the view fields that all tests use. Loading and
 * playback progress arrive asynchronously, so the tests wait on AppHarness.waitFor conditions
 * instead of sleeping. tap idles the main looper after each click so that the next click counts as
 * a new one. Audio runs through the TimedAudioTrack shadow, so playback positions advance with
 * time.
 */
package music.tele2.ru.tele2.screens.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import music.tele2.ru.playercore.TimedAudioTrack;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.playercore.MediaBtnsInterceptor;
import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.player.view.MiniPlayer;
import music.tele2.ru.tele2.screens.player.view.PlayerView;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog;
import music.tele2.ru.tele2.utils.prefs.Preferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Playback from the screens: the songs of the main page's carousel (8) or of an album (5), each
 * served as a WAV of 2 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = TimedAudioTrack.class)
public class PlaybackJobsTest {
    /**
     * Id of the design library Snackbar's action button; the error bar's retry button is found by
     * it.
     */
    private static final int BAR_ACTION = android.support.design.R.id.snackbar_action;

    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();
    private CoreActivity core;
    private View screen;
    private MiniPlayer mini;
    private PlayerView player;

    @Before
    public void signIn() {
        // The views are fetched once here and reused, so a test that relaunches the app has to
        // reassign core itself.
        core = (CoreActivity) AppHarness.launchSignedIn();
        screen = core.getWindow().getDecorView();
        mini = core.findViewById(R.id.miniPlayer);
        player = core.findViewById(R.id.view_player);
    }

    @Test
    public void aSongOfAListPlaysTheListOnShownPlayingInItAndAnAlbumPlaysItsSongs() {
        RecyclerView songs = carousel(R.id.recycler_song_items);
        // Tapping row 1 of the song carousel queues the whole carousel (8 songs) and selects the
        // tapped song.
        tap(songs.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(8, service().getCatalogSongs().size());
        assertEquals("Morning Song", ((Song) service().getSelectedItem()).getTitle());
        // The playing marker follows the selection, so only row 1 shows it.
        assertTrue(showsPlaying(songs, 1));
        assertFalse(showsPlaying(songs, 0));
        // When the 2 s song ends, the service moves on to row 2 of the same list, and the marker
        // moves with it.
        AppHarness.waitFor("the list playing on", () -> service().getSelectedPosition() == 2 && service().isPlaying());
        assertTrue(showsPlaying(songs, 2));
        assertFalse(showsPlaying(songs, 1));

        RecyclerView albums = carousel(R.id.recycler_album_items);
        // The album's play button starts the album: the queue becomes its 5 songs, with position 0
        // selected.
        tap(albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_album_play));
        AppHarness.waitFor("the album playing", () -> service().getCatalogSongs().size() == 5 && service().isPlaying());
        assertEquals(0, service().getSelectedPosition());
    }

    @Test
    public void miniAndFullPlayerShowTheSongAndControlIt() {
        tap(carousel(R.id.recycler_song_items).findViewHolderForAdapterPosition(0).itemView);
        // Waiting for progress proves the song has really started before the labels are read.
        AppHarness.waitFor("progress in the mini player", () -> mini.<SeekBar>findViewById(R.id.seekbar_player).getProgress() > 0);
        assertEquals("Artist Five - Summer Dance", text(mini, R.id.text_marque_scrolling));
        openFullPlayer();
        // The mini player is the open player's title bar: drawn over it, its play button faded out.
        ViewGroup root = (ViewGroup) player.getParent();
        // A later child index is drawn on top, so the mini player covers the full player.
        assertTrue(mini.getParent() == root && root.indexOfChild(mini) > root.indexOfChild(player));
        assertTrue(mini.findViewById(R.id.text_marque_scrolling).isShown());
        assertEquals(0f, mini.findViewById(R.id.button_play).getAlpha(), 0f);
        AppHarness.waitFor("progress in the full player", () -> player.<SeekBar>findViewById(R.id.seekbar_player).getProgress() > 0);
        // Total length of the 2 s song in m:ss form.
        assertEquals("0:02", text(player, R.id.text_overall_time));
        tap(player.findViewById(R.id.button_play_pause));
        // tap idles the looper, so the pause has already taken effect when this is checked.
        assertFalse(service().isPlaying());
        assertEquals(R.drawable.ic_player_play, image(player, R.id.button_play_pause));
        AppHarness.waitFor("the cover", () -> player.<ImageView>findViewById(R.id.image_song).getDrawable() != null);

        String id = ((Song) service().getSelectedItem()).getId();
        // The server's favourites come back as raw JSON text and are searched for the song's "id"
        // field, so the test works whether or not the song started out as a favourite.
        boolean wasFav = serverFavouriteSongs().contains("\"id\":\"" + id + "\"");
        tap(mini.findViewById(R.id.button_fav));
        // The icon shows the action now available: a song that was a favourite shows the add icon
        // after the tap, and one that wasn't shows the remove icon.
        assertEquals(wasFav ? R.drawable.ic_mini_player_add_to_fav : R.drawable.ic_mini_player_remove_fav,
                image(mini, R.id.button_fav));
        // The server is updated asynchronously, so the test waits until its answer has flipped.
        AppHarness.waitFor("the favourite on the server",
                () -> serverFavouriteSongs().contains("\"id\":\"" + id + "\"") != wasFav);

        tap(player.findViewById(R.id.button_play_pause));
        assertTrue(service().isPlaying());
        // Next goes from Summer Dance (row 0) to Morning Song (row 1), and previous goes back
        // again.
        tap(player.findViewById(R.id.button_next));
        assertEquals("Artist One - Morning Song", text(mini, R.id.text_marque_scrolling));
        tap(player.findViewById(R.id.button_previous));
        assertEquals("Artist Five - Summer Dance", text(mini, R.id.text_marque_scrolling));

        tap(core.findViewById(R.id.button_shuffle));
        assertTrue(service().isShuffle());
        assertEquals(R.drawable.ic_shuffle_player_selected, image(screen, R.id.button_shuffle));
        tap(core.findViewById(R.id.button_repeat));
        assertEquals(R.drawable.ic_repeat_player_selected, image(screen, R.id.button_repeat));
        // A seek needs a known duration, because the drag is turned into a position along the
        // bar's length.
        AppHarness.waitFor("ready to seek", () -> service().isPlaying() && service().getMp().getDuration() > 0);
        drag(player.findViewById(R.id.seekbar_player), 0.75f);
        // Three quarters of a 2000 ms song is 1500 ms; the check accepts anything from 1400 ms.
        assertTrue(service().getMp().getCurrentPosition() >= 1400);
        // With repeat on, the end of the song restarts the same song instead of the next one, so
        // the position falls back under 1000 ms and the selection stays at 0.
        AppHarness.waitFor("the song repeated", () -> service().getMp().getCurrentPosition() < 1000);
        assertEquals(0, service().getSelectedPosition());
    }

    @Test
    public void theQueueListsTheSongsAndPlaysThePickedOne() {
        tap(carousel(R.id.recycler_song_items).findViewHolderForAdapterPosition(0).itemView);
        AppHarness.waitFor("playing", () -> service().isPlaying());
        openFullPlayer();
        tap(core.findViewById(R.id.button_queue));
        DialogFragment queue = (DialogFragment) core.getSupportFragmentManager().findFragmentByTag(PlayerQueueDialog.TAG);
        RecyclerView list = queue.getView().findViewById(R.id.recycler_queue);
        // All 8 queue rows become children at once because the h2000dp screen in Config is tall
        // enough to lay out every row.
        AppHarness.waitFor("the queue listed", () -> list.getChildCount() == 8);
        assertEquals("River Song", text(list.findViewHolderForAdapterPosition(4).itemView, R.id.text_song_title));

        tap(list.findViewHolderForAdapterPosition(4).itemView);
        AppHarness.waitFor("the picked song playing", () -> service().getSelectedPosition() == 4 && service().isPlaying());
        assertEquals("Artist Two - River Song", text(mini, R.id.text_marque_scrolling));
    }

    @Test
    public void theNotificationAndMediaButtonsControlPlaybackAndNoisyOutputPauses() throws Exception {
        tap(carousel(R.id.recycler_song_items).findViewHolderForAdapterPosition(0).itemView);
        AppHarness.waitFor("playing", () -> service().isPlaying());
        // The notification shows the song title as its title and the artist as its text.
        assertEquals("Summer Dance", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Artist Five", notification().extras.getString(Notification.EXTRA_TEXT));

        // Action 1 toggles play and pause; after pausing, its title reads Play.
        notification().actions[1].actionIntent.send();
        AppHarness.waitFor("paused from the notification", () -> !service().isPlaying());
        assertEquals("Play", notification().actions[1].title);
        // Action 2 skips to the next song.
        notification().actions[2].actionIntent.send();
        AppHarness.waitFor("the next song", () -> "Morning Song".equals(notification().extras.getString(Notification.EXTRA_TITLE)));

        // An explicit broadcast to the media-button receiver class, carrying a key-down of media
        // previous.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setClass(RuntimeEnvironment.getApplication(), MediaBtnsInterceptor.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS)));
        AppHarness.waitFor("the previous song by the media button", () -> service().getSelectedPosition() == 0 && service().isPlaying());
        // The audio-becoming-noisy broadcast must pause playback.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        AppHarness.waitFor("paused as the output turns noisy", () -> !service().isPlaying());

        // Action 3 stops the service, which clears the shared service to null, removes
        // notification 1 and finishes the activity.
        notification().actions[3].actionIntent.send();
        AppHarness.waitFor("the player closed", () -> service() == null);
        assertNull(notification());
        assertTrue("the app closes with its screens", core.isFinishing());

        // Launching again must give a working player; follow returns the new activity, which
        // replaces the finished one.
        AppHarness.launch();
        core = (CoreActivity) AppHarness.follow();
        tap(carousel(R.id.recycler_song_items).findViewHolderForAdapterPosition(0).itemView);
        AppHarness.waitFor("playing after the app is opened again", () -> service().isPlaying());
    }

    @Test
    public void aStreamThatFailsPausesAndTheBarsRetryPlaysAgain() {
        RecyclerView songs = carousel(R.id.recycler_song_items);
        // Saved so the finally block can restore it.
        ProxySelector direct = ProxySelector.getDefault();
        // A one-element array lets the anonymous selector read a flag that the test later flips.
        boolean[] down = {true};
        // The network goes down: the device has none and connections fail.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // While the flag is set, every URI goes through a proxy at local port 1, where
                // connections fail; otherwise the saved selector decides.
                return down[0] ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)))
                        : direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            AppHarness.network(AppHarness.NONE);
            // Row 7 is the carousel's last song.
            tap(songs.findViewHolderForAdapterPosition(7).itemView);
            AppHarness.waitFor("the error bar", () -> screen.findViewById(BAR_ACTION) != null);
            assertFalse(service().isPlaying());
            assertEquals(core.getString(R.string.error_player_stop_music), text(screen, android.support.design.R.id.snackbar_text));
            assertEquals(core.getString(R.string.error_button_retry), text(screen, BAR_ACTION));

            // Both connections and the reported connectivity come back before the retry is tapped.
            down[0] = false;
            AppHarness.network(ConnectivityManager.TYPE_WIFI);
            tap(screen.findViewById(BAR_ACTION));
            AppHarness.waitFor("playing again", () -> service().isPlaying() && service().getMp().getCurrentPosition() > 0);
        } finally {
            // Restored in finally so a failure cannot leave the JVM-wide selector broken for later
            // tests.
            ProxySelector.setDefault(direct);
        }
    }

    @Test
    public void startPauseRewindAndSkipAreReportedToAnalytics() {
        tap(carousel(R.id.recycler_song_items).findViewHolderForAdapterPosition(0).itemView);
        AppHarness.waitFor("playing", () -> service().isPlaying() && service().getMp().getDuration() > 0);
        tap(mini.findViewById(R.id.button_play));
        // The second tap resumes playback; the expected event list has no entry for the resume.
        tap(mini.findViewById(R.id.button_play));
        drag(mini.findViewById(R.id.seekbar_player), 0.5f);
        openFullPlayer();
        tap(player.findViewById(R.id.button_next));

        List<String> events = new ArrayList<>();
        // Only log lines from the analytics library's tag are read.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YandexMetrica")) {
            // For a message such as Player: {"StartPlaySong": …, index 8 is the brace and the
            // search from 10 finds the quote that closes the name, giving {"StartPlaySong".
            if (item.msg.startsWith("Player: ")) events.add(item.msg.substring(8, item.msg.indexOf('"', 10) + 1));
        }
        // One event per action, in the order the actions were done.
        assertEquals("[{\"StartPlaySong\", {\"PauseSong\", {\"RewindingSong\", {\"SkipSong\"]", events.toString());
    }

    private static PlayerService service() {
        // The static shared instance; it becomes null once the player is closed.
        return PlayerService.getSharedService();
    }

    private RecyclerView carousel(int id) {
        // A one-element array carries the view out of the lambda; the wait needs an adapter and
        // more than one child, which shows rows are bound.
        RecyclerView[] list = new RecyclerView[1];
        AppHarness.waitFor("the carousel", () -> (list[0] = core.findViewById(id)) != null
                && list[0].getAdapter() != null && list[0].getChildCount() > 1);
        return list[0];
    }

    private void openFullPlayer() {
        mini.performClick();
        // A translationY of 0 means the slide-in has finished.
        AppHarness.waitFor("the full player open", () -> player.getVisibility() == View.VISIBLE && player.getTranslationY() == 0);
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow returns the notification posted with id 1, or null when none is
        // posted.
        return shadowOf(manager).getNotification(1);
    }

    private static String serverFavouriteSongs() {
        // Asks the test server for the signed-in session's favourite songs, using the session id
        // kept in Preferences.
        return AppHarness.get("compatibility/favourites/getItems?contenttype=TRCK&sid=" + Preferences.getInstance().getSid());
    }

    /** A tap; the next tap comes in a later frame (the app's buttons ignore a second in the same). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        // The resource id the shown drawable was created from, to compare with R.drawable values.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean showsPlaying(RecyclerView list, int row) {
        // A visible blob marks the row that is playing.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.view_player_blob).getVisibility() == View.VISIBLE;
    }

    /** A finger put on the bar's start, moved to the given fraction of it, lifted. */
    private static void drag(SeekBar bar, float fraction) {
        // Example: width 1000, paddings 20 each, fraction 0.75 gives x = 20 + 0.75 × 960 = 740 at
        // mid-height.
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // The down, move and up events are stamped 0, 10 and 20 ms apart, so the bar sees one
        // continuous drag starting from its left edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }
}
