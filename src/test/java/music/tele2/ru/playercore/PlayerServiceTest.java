/*
 * Runs the player service under Robolectric against a local HTTP server that serves synthetic WAV
 * tones. It checks queue playback, the player prepared ahead for the next song, repeat, shuffle,
 * and replacing the queue. setUp serves the files on a free port, configures PlayerInitializer
 * with a cache data source and notification hooks, then creates the service; tearDown destroys the
 * service and stops the server. Each test starts playback through PlayerController's static
 * playSong and polls with waitUntil. The TimedAudioTrack shadow makes audio take real time, so the
 * end of a song arrives on schedule.
 */
package music.tele2.ru.playercore;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import music.tele2.ru.playercore.main.MusicPlayer;
import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerListener;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.playercore.playercore.NotificationIconProvider;
import music.tele2.ru.playercore.playercore.PlaybackNotifier;
import music.tele2.ru.tele2.player.dataSourceCache.CacheDataSourceFactory;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The service plays two WAV songs served from 127.0.0.1: ready, next, then the end of the last
 * song with repeat on (replays it) and with repeat off and shuffle on (pauses after the last
 * song of the shuffled order); a new queue plays its own song; with shuffle on, next and
 * previous step through 7 songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStreamApplication.class, shadows = TimedAudioTrack.class)
public class PlayerServiceTest {

    private HttpServer server;
    private ServiceController<PlayerService> controller;
    /**
     * Counts the onPlayerPrepared calls that Counter receives; only the first test registers a
     * Counter.
     */
    private int prepared;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; url reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Durations of 2000 and 3000 ms let the duration checks tell the two songs apart.
        serve("/a.wav", wav(2000));
        serve("/b.wav", wav(3000));
        server.start();

        AppStreamApplication app = (AppStreamApplication) RuntimeEnvironment.getApplication();
        // 10 << 20 is 10,485,760 and 5 << 20 is 5,242,880. The notification intent creator opens
        // no particular class and loads no image.
        PlayerInitializer.getPlayerInitializer().init(app)
                .setDataSourceCreator(() -> new CacheDataSourceFactory(app, 10 << 20, 5 << 20, new OkHttpClient()))
                .setNotificationIconProvider(new Icons())
                .setNotifIntentCreator(new PlayerInitializer.NotifIntentCreator() {
                    public Intent createIntent(StreamSong song) { return new Intent(Intent.ACTION_MAIN); }
                    public Class getClassToOpen(StreamSong song) { return null; }
                    public void loadImageWhenSongChanged(StreamSong song, PlaybackNotifier notifier) { }
                });
        // create runs onCreate only; playback is then driven through PlayerController rather than
        // through start intents.
        controller = Robolectric.buildService(PlayerService.class).create();
    }

    @After
    public void tearDown() {
        // The service is destroyed first; stop(0) then closes the server without waiting for open
        // exchanges.
        controller.destroy();
        server.stop(0);
    }

    @Test
    public void playsQueueNextAndEndOfLastSong() {
        PlayerService service = controller.get();
        PlayerController.getInstance().addListener(new Counter());
        Song a = new Song("1", url("/a.wav")), b = new Song("2", url("/b.wav"));

        PlayerController.playSong(Arrays.asList(a, b), 0, null);
        // Waits for the first prepare callback, for playback, and for the next player to be
        // preloaded at position 1; the playNext check below depends on that preload.
        waitUntil(() -> prepared > 0 && service.isPlaying() && PlayerService.nextPlayer != null
                && PlayerService.nextPlayer.getPosition() == 1);
        assertSame(a, service.getSelectedItem());
        // The 50 ms tolerance accepts any duration from 1950 to 2050.
        assertEquals(2000, PlayerController.getInstance().getDuration(), 50);

        // next swaps in the player prepared ahead for the second song
        MusicPlayer preparedAhead = PlayerService.nextPlayer;
        // playNext switches at once: the selected position and the MusicPlayer change before the
        // looper is idled.
        service.playNext();
        assertEquals(1, service.getSelectedPosition());
        assertSame(preparedAhead, service.getMp());
        // A position over 300 ms shows that the second song is actually playing, not just
        // selected.
        waitUntil(() -> service.isPlaying() && PlayerController.getInstance().getCurrentPosition() > 300);
        assertSame(b, service.getMp().getSongItem());
        assertEquals(3000, PlayerController.getInstance().getDuration(), 50);

        // repeat: the end of the last song plays it again from the start
        service.setRepeat(true);
        // Seeking to 2700 of 3000 ms leaves 300 ms before the end, which keeps the wait short.
        service.seekTo(2700);
        waitUntil(() -> PlayerController.getInstance().getCurrentPosition() >= 2700);
        // The position first reaches 2700; falling under 1000 then shows the restart, and rising
        // past 100 shows it plays again.
        waitUntil(() -> PlayerController.getInstance().getCurrentPosition() < 1000);
        waitUntil(() -> PlayerController.getInstance().getCurrentPosition() > 100);
        assertTrue(service.isPlaying());
        assertSame(b, service.getSelectedItem());

        // no repeat, shuffle on: the current song comes first in the shuffled order, its end
        // plays the other one, and the end of the last song of that order pauses
        service.setRepeat(false);
        service.setShuffle(true);
        // b is playing and comes first in the shuffled order, so its end moves to a, the only
        // other song.
        service.seekTo(2700);
        waitUntil(() -> service.isPlaying() && service.getSelectedItem() == a);
        // 1700 of a's 2000 ms. a is last in the order and repeat is off, so its end pauses.
        service.seekTo(1700);
        waitUntil(() -> !service.isPlaying());
        assertEquals(PlayerService.STATE_PAUSED, service.getCurrentState());
        assertSame(a, service.getSelectedItem());
    }

    @Test
    public void newQueuePlaysItsOwnSongAtThePlacePreparedAheadInTheOldQueue() {
        PlayerService service = controller.get();
        Song a = new Song("1", url("/a.wav")), b = new Song("2", url("/b.wav"));
        Song c = new Song("3", url("/b.wav")), d = new Song("4", url("/a.wav"));
        PlayerController.playSong(Arrays.asList(a, b), 0, null);
        waitUntil(() -> service.isPlaying() && PlayerService.nextPlayer != null
                && PlayerService.nextPlayer.getPosition() == 1);

        // The queue c, d starting at 1 replaces a, b while b is prepared ahead at position 1; d
        // must play, not the preloaded b.
        PlayerController.playSong(Arrays.asList(c, d), 1, null);
        waitUntil(() -> service.isPlaying() && PlayerController.getInstance().getCurrentPosition() > 100);
        assertSame(d, service.getMp().getSongItem());
    }

    @Test
    public void shuffleNextPlaysEachSongOnceAndPreviousWalksBack() {
        PlayerService service = controller.get();
        List<StreamSong> songs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each test gets a new server from setUp, so these contexts do not clash with those of
            // other tests.
            serve("/s" + i + ".wav", wav(2000));
            songs.add(new Song("s" + i, url("/s" + i + ".wav")));
        }
        // The service is playing, its player holds the selected song, and it is past 100 ms, so
        // the selected song really plays.
        BooleanSupplier playsSelected = () -> service.isPlaying()
                && service.getMp().getSongItem() == service.getSelectedItem()
                && PlayerController.getInstance().getCurrentPosition() > 100;
        // Playback starts at index 6 before shuffle is turned on, which puts that song first in
        // the shuffled order.
        PlayerController.playSong(songs, 6, null);
        waitUntil(playsSelected);
        service.setShuffle(true);

        // the last song of the list is now first in the shuffled order
        List<Integer> order = new ArrayList<>(Collections.singletonList(6));
        // Six nexts visit the remaining places; order records the list index played at each place.
        for (int i = 0; i < 6; i++) {
            service.playNext();
            order.add(service.getSelectedPosition());
            waitUntil(playsSelected);
        }
        // All seven indices appear, so each song was played exactly once.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6)), new HashSet<>(order));
        // A next past the last place pauses and stays on the song at place 6.
        service.playNext();
        assertEquals(PlayerService.STATE_PAUSED, service.getCurrentState());
        assertEquals(6, order.indexOf(service.getSelectedPosition()));

        // Previous walks the order back from place 5 to place 0, checked against the recorded
        // indices.
        for (int place = 5; place >= 0; place--) {
            service.playPrevious();
            assertEquals((int) order.get(place), service.getSelectedPosition());
            waitUntil(playsSelected);
        }
        // Previous at place 0 stays there, and place 0 holds index 6.
        service.playPrevious();
        assertEquals(6, service.getSelectedPosition());

        // as the queue dialog does: pick the song at the last place of the shuffled order
        PlayerController.playSong(order.get(6));
        waitUntil(playsSelected);
        assertSame(songs.get(order.get(6)), service.getSelectedItem());
    }

    /**
     * ExoPlayer's thread runs in real time, the main looper's clock only when idled: idle it in
     * small steps until cond holds or 20 s have passed.
     */
    private static void waitUntil(BooleanSupplier cond) {
        // A wall-clock limit of 20 s, because the looper's clock moves only when the looper is
        // idled.
        long deadline = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            // Advances the main looper 10 ms to deliver posted callbacks, then sleeps 10 ms so
            // ExoPlayer's thread makes real progress.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    private void serve(String path, byte[] body) {
        // Every request to the path gets status 200 and the whole body; passing body.length makes
        // it a fixed-length response.
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Mono 16-bit PCM WAV at 22050 Hz: a 440 Hz tone of durationMs. */
    private static byte[] wav(int durationMs) {
        // For 2000 ms, 22050 * 2000 / 1000 = 44100 samples, which is 88200 data bytes after the
        // 44-byte header.
        int rate = 22050, samples = rate * durationMs / 1000;
        ByteBuffer buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 plus the data size, and the fmt chunk is 16 bytes: PCM format 1, one
        // channel, byte rate rate * 2, block align 2, 16 bits.
        buf.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the 16-bit range of ±32767.
            buf.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return buf.array();
    }

    /**
     * Only onPlayerPrepared does anything; the other callbacks are ignored.
     */
    private class Counter implements PlayerListener {
        public void onPlayerPrepared() { prepared++; }
        public void onSongChanged(StreamSong item, int position) { }
        public void onStateChanged(boolean isPlaying) { }
        public void onSongPreparing() { }
        public void onSongPrepared() { }
        public void mediaPlayerChanged(MusicPlayer mediaPlayer) { }
    }

    /**
     * Streams from its URL, is never offline, has no image, and reports a stream duration of 0.
     */
    private static class Song implements StreamSong {
        private final String id, url;
        Song(String id, String url) { this.id = id; this.url = url; }
        public String getTitle() { return "Song " + id; }
        public String getArtist() { return "Artist"; }
        public String getImg() { return null; }
        public String getId() { return id; }
        public int getStreamDuration() { return 0; }
        public String getStreamUrl() { return url; }
        public boolean isOffline() { return false; }
        public String isOfflineExists() { return null; }
    }

    /**
     * Platform drawables supply every notification icon.
     */
    private static class Icons implements NotificationIconProvider {
        public int nextImage() { return android.R.drawable.ic_media_next; }
        public int prevImage() { return android.R.drawable.ic_media_previous; }
        public int playImage() { return android.R.drawable.ic_media_play; }
        public int pauseImage() { return android.R.drawable.ic_media_pause; }
        public int closeImage() { return android.R.drawable.ic_menu_close_clear_cancel; }
        public int placeholder() { return android.R.drawable.ic_menu_gallery; }
        public int statusImage() { return android.R.drawable.ic_media_play; }
    }
}
