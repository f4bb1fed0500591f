/*
 * Drives the signed-in app to check favourites and own playlists against the server that
 * AppHarness talks to. It covers adding and removing songs, albums, artists and playlists from
 * page headers and context menus, the favourites tab's counts and lists, and the repeating sync.
 * It also walks a playlist through being created, filled, renamed, emptied and deleted. Each check
 * reads up to three places: the server, through AppHarness.get calls signed with a session id; the
 * favourites repository in SQLite; and the screen, searched through the shown view tree of the top
 * dialog or the main window. Tests that need the sync to repeat swap RxJava's computation
 * scheduler for a TestScheduler and move its clock by hand, and server data added by a test is
 * removed again in finally blocks.
 */
package music.tele2.ru.tele2.screens.favorites;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.download.DownloadQueueInfo;
import music.tele2.ru.tele2.download.DownloadSet;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.prefs.PreferencesKey;
import music.tele2.ru.tele2.utilsFav.FavUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;

/**
 * A 2000dp tall screen lets lists lay out many rows at once, so fewer rows need scrolling into
 * view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FavoritesJobsTest {
    /** Favourites on the server and in the favourites tab, by FavoritesItemsType. */
    private static final int SONGS = 0, ALBUMS = 1, ARTISTS = 2, PLAYLISTS = 3;
    /**
     * Indexed by SONGS to PLAYLISTS: the list call for each kind here, then the add and remove
     * calls, which take the item id appended.
     */
    private static final String[] CALLS = {"compatibility/favourites/getItems?contenttype=TRCK",
            "compatibility/favourites/getItems?contenttype=ALBM", "music/artist/userSubscriptions",
            "beelineMusicV1/playlist/list"};
    private static final String[] ADD = {"compatibility/favourites/addItem?contenttype=TRCK&contentid=",
            "compatibility/favourites/addItem?contenttype=ALBM&contentid=", "music/artist/subscribeUser?id=",
            "beelineMusicV1/playlist/subscribe?playlistId="};
    private static final String[] REMOVE = {"compatibility/favourites/removeItem?contenttype=TRCK&contentid=",
            "compatibility/favourites/removeItem?contenttype=ALBM&contentid=", "music/artist/unsubscribeUser?id=",
            "beelineMusicV1/playlist/unsubscribe?playlistId="};

    /**
     * Preference keys where the sync stores each kind's count; waitForSync treats a missing key as
     * not synced yet.
     */
    private static final String[] COUNT_KEYS = {PreferencesKey.KEY_FAV_NUM_SONGS, PreferencesKey.KEY_FAV_NUM_ALBUMS,
            PreferencesKey.KEY_FAV_NUM_ARTISTS, PreferencesKey.KEY_FAV_NUM_PLAYLISTS};

    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();
    private CoreActivity core;
    /**
     * Appended to every server call; set by start() or, before launch, by headerUserSid().
     */
    private String sid;
    private FavoritesDbRepository db;

    @After
    public void tearDown() {
        // Drops the TestScheduler handler that some tests install, so it does not carry over into
        // later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void favouritesToggleFromHeadersAndSongMenuOnServerInStorageAndIcons() {
        start();
        tap("Quiet Hours");
        toggleInHeader(ALBUMS, "205", R.string.fav_added_album, "Quiet Hours");
        menuOf("Slow Song");
        tap(core.getString(R.string.context_add_fav));
        assertFav(SONGS, "320", true);
        menuOf("Slow Song");
        tap(core.getString(R.string.context_remove_fav));
        assertFav(SONGS, "320", false);
        // The album subtitle leads to the artist's page.
        click(core.findViewById(R.id.text_album_subtitle));
        AppHarness.waitFor("the artist page", () -> find("Artist Three", TextView.class) != null
                && core.findViewById(R.id.text_artist_title) != null);
        toggleInHeader(ARTISTS, "103", R.string.fav_added_artist, "Artist Three");
        click(core.findViewById(R.id.action_music));
        tap("Road Trip");
        toggleInHeader(PLAYLISTS, "401", R.string.fav_added_playlist, "Road Trip");
    }

    @Test
    public void favouritesTabShowsStoredCountsAndEachList() {
        // One item per kind, in SONGS to PLAYLISTS order, with the title each must show in its
        // list.
        String[] ids = {"318", "204", "104", "404"};
        String[] titles = {"Last Mile", "Open Road", "Artist Four", "Rainy Day"};
        // Adds through another session of the same user before launch, so the app can learn of
        // them only from the server.
        sid = headerUserSid();
        for (int kind = SONGS; kind <= PLAYLISTS; kind++) {
            call(ADD[kind] + ids[kind]);
        }
        try {
            start();
            click(core.findViewById(R.id.action_favorites));
            for (int kind = SONGS; kind <= PLAYLISTS; kind++) {
                int type = kind;
                // type copies kind because the lambda needs an effectively final variable; the
                // tab's count must equal the server's list size.
                AppHarness.waitFor("the stored count", () -> count(type).equals(String.valueOf(serverIds(type).size())));
                click(favouritesRow(kind));
                AppHarness.waitFor(titles[kind] + " in the list", () -> find(titles[type], TextView.class) != null);
                if (kind == SONGS) {
                    menuOf("Last Mile");
                    tap(core.getString(R.string.context_remove_fav));
                    assertFav(SONGS, "318", false);
                    AppHarness.waitFor("the row gone", () -> find("Last Mile", TextView.class) == null);
                }
                core.onBackPressed();
                AppHarness.waitFor("the favourites tab", () -> core.findViewById(R.id.favorites_list) != null);
            }
            // After one song is removed, the tab count must follow the server's shorter list.
            AppHarness.waitFor("one song less", () -> count(SONGS).equals(String.valueOf(serverIds(SONGS).size())));
        } finally {
            // Removes the four added items even if a step above failed.
            for (int kind = SONGS; kind <= PLAYLISTS; kind++) {
                call(REMOVE[kind] + ids[kind]);
            }
        }
    }

    /**
     * Uses a short screen and adds 21 songs, ids 336 through 356; the download button must hand
     * over all of them, not only the rows loaded in the list.
     */
    @Test
    @Config(qualifiers = "h470dp")
    public void downloadAllOfFavouriteSongsHandsOnSongsBeyondTheFirstPage() {
        sid = headerUserSid();
        List<Song> songs = new ArrayList<>();
        for (int id = 336; id <= 356; id++) {
            Song song = new Song();
            song.setId(String.valueOf(id));
            songs.add(song);
            call(ADD[SONGS] + id);
        }
        try {
            start();
            click(core.findViewById(R.id.action_favorites));
            AppHarness.waitFor("the songs row", () -> favouritesRow(SONGS) != null);
            click(favouritesRow(SONGS));
            // "Single 20" must appear before the download button is pressed.
            AppHarness.waitFor("the favourite songs", () -> find("Single 20", TextView.class) != null);
            click(core.findViewById(R.id.topbar_download_btn));
            // isDownloaded gets bare Song objects that carry only ids.
            AppHarness.waitFor("all 21 songs handed to the downloads", () -> DownloadSet.getInstance().isDownloaded(songs));
        } finally {
            for (Song song : songs) {
                call(REMOVE[SONGS] + song.getId());
            }
        }
    }

    @Test
    public void syncBringsServerFavouritesRepeatsEveryThreeMinutesAndChecksTheProfile() {
        // Every computation-scheduler request gets the TestScheduler, so timers on it fire only
        // when the test advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        sid = headerUserSid();
        call(ADD[ALBUMS] + "202");
        // a second album of the same artist is stored beside the first
        call(ADD[ALBUMS] + "201");
        start();
        // The first sync at launch stores both albums, and the stored album count equals the
        // server's.
        assertTrue(dbIds(ALBUMS).containsAll(asList("201", "202")));
        assertEquals(serverIds(ALBUMS).size(), prefs().getInt(PreferencesKey.KEY_FAV_NUM_ALBUMS, -1));
        Album album = new Album();
        album.setId("202");
        assertTrue(FavUtil.getInstance().isInFav(album));

        // Changes the server behind the app's back, then moves the clock three minutes so the
        // repeated sync picks the changes up.
        call(REMOVE[ALBUMS] + "202");
        call(REMOVE[ALBUMS] + "201");
        call(ADD[ARTISTS] + "102");
        try {
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            AppHarness.waitFor("the repeated sync", () -> !dbIds(ALBUMS).contains("202") && dbIds(ARTISTS).contains("102"));
        } finally {
            call(REMOVE[ARTISTS] + "102");
        }

        // Billing now refuses every phone; each poll moves the clock five more minutes until a
        // sync shows the subscription problem screen.
        AppHarness.server().setBilling(phone -> false);
        AppHarness.waitFor("the subscription problem screen", () -> {
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            return core.getSupportFragmentManager().findFragmentByTag(SubscriptionProblemFragment.TAG) != null;
        });
    }

    @Test
    public void repeatSyncGoesOnAfterTheMainScreenIsRecreated() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        start();
        // Removing the stored counts makes waitForSync wait for a sync from the recreated activity
        // rather than pass on the old values.
        SharedPreferences.Editor counts = prefs().edit();
        for (String key : COUNT_KEYS) {
            counts.remove(key);
        }
        counts.commit();
        core.recreate();
        waitForSync();
        call(ADD[ALBUMS] + "207");
        try {
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            AppHarness.waitFor("the repeated sync", () -> dbIds(ALBUMS).contains("207"));
        } finally {
            call(REMOVE[ALBUMS] + "207");
        }
    }

    @Test
    public void ownPlaylistCreatedFilledRenamedEmptiedAndDeleted() {
        start();
        Dialog create = createPlaylistDialog();
        // Creating with an empty name must leave the dialog open.
        click(create.findViewById(R.id.button_create));
        assertTrue(create.isShowing());
        ((EditText) create.findViewById(R.id.edit_playlist_name)).setText("Jobs Mix");
        click(create.findViewById(R.id.button_create));
        AppHarness.waitFor("the playlist created", () -> core.getString(R.string.playlist_created_success).equals(snackbar()));
        // The analytics log line must record the creation and the page it came from.
        assertTrue(ShadowLog.getLogsForTag("YandexMetrica").stream().anyMatch(item -> item.msg.equals(
                "Logic: {\"CreatePlaylist\":{\"Source\":\"AddingToPlaylistPage\"}}")));
        JsonObject created = serverPlaylist("Jobs Mix");
        String id = created.get("id").getAsString();
        // The new playlist starts with song 321, the song whose menu opened the dialog.
        assertEquals(asList("321"), serverSongs(id));

        menuOf("Midnight Blue");
        tap(core.getString(R.string.context_add_to_playlist));
        tap("Jobs Mix");
        AppHarness.waitFor("the song added", () -> core.getString(R.string.playlist_add_song_success).equals(snackbar()));
        // The chosen song 322 is added after 321.
        assertEquals(asList("321", "322"), serverSongs(id));

        click(core.findViewById(R.id.action_favorites));
        AppHarness.waitFor("the playlists row", () -> favouritesRow(PLAYLISTS) != null);
        click(favouritesRow(PLAYLISTS));
        tap("Jobs Mix");
        AppHarness.waitFor("the playlist page", () -> find("Midnight Blue", TextView.class) != null);
        click(core.findViewById(R.id.button_edit));
        // The edit button opens the rename dialog, taken here as the newest shown dialog.
        Dialog rename = topDialog();
        ((EditText) rename.findViewById(R.id.edit_playlist_name)).setText("Jobs Mix 2");
        click(rename.findViewById(R.id.button_create));
        // The new name must reach both the server and the page title before the stored playlist is
        // checked.
        AppHarness.waitFor("the playlist renamed", () -> serverPlaylist("Jobs Mix 2") != null
                && "Jobs Mix 2".equals(((TextView) core.findViewById(R.id.text_playlist_title)).getText().toString()));
        assertEquals("Jobs Mix 2", dbPlaylist(id).getTitle());

        menuOf("Candle Light");
        tap(core.getString(R.string.context_remove_from_playlist));
        // Removing song 321 must leave only 322 on the server and take its row off the page.
        AppHarness.waitFor("the song removed", () -> serverSongs(id).equals(asList("322")) && find("Candle Light", TextView.class) == null);

        // On an own playlist's page the header button leads to a delete confirmation.
        click(core.findViewById(R.id.buttom_image_add_fav));
        tap(core.getString(R.string.playlist_custom_delete_title_yes));
        AppHarness.waitFor("the playlist deleted", () -> serverPlaylist("Jobs Mix 2") == null);
        assertNull(dbPlaylist(id));
        AppHarness.waitFor("the playlists list again", () -> core.findViewById(R.id.topbar_title) != null);
        assertNull(find("Jobs Mix 2", TextView.class));

        // On the playlists list this top-bar button opens a new-playlist dialog.
        click(core.findViewById(R.id.topbar_download_btn));
        Dialog plus = topDialog();
        ((EditText) plus.findViewById(R.id.edit_playlist_name)).setText("Jobs Mix 3");
        click(plus.findViewById(R.id.button_create));
        AppHarness.waitFor("the new playlist on top", () -> find("Jobs Mix 3", TextView.class) != null
                && serverPlaylist("Jobs Mix 3") != null);
        // Cleans up through the playlist remove call with the server's id.
        call("compatibility/playlist/remove?playlistid=" + serverPlaylist("Jobs Mix 3").get("id").getAsString());
    }

    @Test
    public void playlistCreatedAsTheUserLeavesClosesTheListOfPlaylists() {
        start();
        Dialog create = createPlaylistDialog();
        ((EditText) create.findViewById(R.id.edit_playlist_name)).setText("Jobs Away");
        click(create.findViewById(R.id.button_create));
        // Saves the activity state right after the create click, as when the user leaves; all
        // dialogs must then close.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(core, new Bundle());
        AppHarness.waitFor("the dialogs closed", () -> topDialog() == null);
        call("compatibility/playlist/remove?playlistid=" + serverPlaylist("Jobs Away").get("id").getAsString());
    }

    @Test
    public void favouriteRefusedOnMobileDataInWifiOnlyModeShowsTheErrorBar() {
        start();
        tap("Quiet Hours");
        AppHarness.waitFor("the album header", () -> core.findViewById(R.id.button_album_more) != null);
        // Only-Wi-Fi and mobile data are set after the page has loaded, so only the favourite call
        // is refused.
        Preferences.getInstance().setOnlyWifi(true);
        AppHarness.network(ConnectivityManager.TYPE_MOBILE);
        click(core.findViewById(R.id.buttom_image_add_fav));
        AppHarness.waitFor("the error bar", () -> String.format(core.getString(R.string.fav_added_error_album), "Quiet Hours")
                .equals(snackbar()));
        assertFalse(serverIds(ALBUMS).contains("205"));
        // The API call made directly also fails, with HTTP code 600.
        assertEquals(600, assertThrows(HttpException.class,
                () -> App.getNetComponent().favoritesApiService().addAlbum("205").blockingFirst()).code());
    }

    @Test
    public void albumAndSongMenuEntriesDoTheirJobs() {
        start();
        tap("Quiet Hours");
        AppHarness.waitFor("the album header", () -> core.findViewById(R.id.button_album_more) != null);
        click(core.findViewById(R.id.button_album_more));
        // The album menu offers exactly these three entries, in this order.
        assertEquals(asList(core.getString(R.string.context_add_fav), core.getString(R.string.context_add_to_playlist),
                core.getString(R.string.context_listen_offline)), menuEntries());
        tap(core.getString(R.string.context_add_fav));
        assertFav(ALBUMS, "205", true);
        AppHarness.waitFor("the header icon", () -> favIcon() == R.drawable.ic_mini_player_remove_fav);
        click(core.findViewById(R.id.button_album_more));
        tap(core.getString(R.string.context_remove_fav));
        assertFav(ALBUMS, "205", false);
        click(core.findViewById(R.id.button_album_more));
        tap(core.getString(R.string.context_add_to_playlist));
        AppHarness.waitFor("the playlist choice", () -> find(core.getString(R.string.playlist_create), TextView.class) != null);
        tap(core.getString(R.string.button_cancel));
        click(core.findViewById(R.id.button_album_more));
        tap(core.getString(R.string.context_listen_offline));
        // Queues the album and then unqueues it; the download queue must end empty.
        click(core.findViewById(R.id.button_album_more));
        tap(core.getString(R.string.context_remove_offline));
        assertTrue(DownloadQueueInfo.getInstance().getSongs().isEmpty());

        menuOf("Slow Song");
        // A song's menu has a go-to-album entry first, then the album menu's three entries.
        assertEquals(asList(core.getString(R.string.context_go_album), core.getString(R.string.context_add_fav),
                core.getString(R.string.context_add_to_playlist), core.getString(R.string.context_listen_offline)), menuEntries());
        tap(core.getString(R.string.context_listen_offline));
        menuOf("Slow Song");
        tap(core.getString(R.string.context_remove_offline));
        menuOf("Slow Song");
        // After the removal the menu offers listen offline again.
        assertTrue(menuEntries().contains(core.getString(R.string.context_listen_offline)));
        tap("Artist Three");
        AppHarness.waitFor("the artist page", () -> core.getSupportFragmentManager().findFragmentByTag(ArtistFragment.TAG) != null
                && core.findViewById(R.id.text_artist_title) != null);
        // "Quiet Hour" is a song row on the artist page; going to its album must open "Quiet
        // Hours".
        menuOf("Quiet Hour");
        tap(core.getString(R.string.context_go_album));
        AppHarness.waitFor("the album page", () -> core.findViewById(R.id.text_album_title) != null);
        assertEquals("Quiet Hours", ((TextView) core.findViewById(R.id.text_album_title)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in, opens the main screen and waits for the favourites sync that it starts. */
    private void start() {
        // Reads the sid and repository after launch, since both come from the running app.
        core = (CoreActivity) AppHarness.launchSignedIn();
        sid = Preferences.getInstance().getSid();
        db = App.getNetComponent().getFavoritesRepository();
        waitForSync();
    }

    /** Waits for the favourites sync to store the server's counts and favourites. */
    private void waitForSync() {
        // Done when every kind has a stored count and the repository holds exactly that many
        // items.
        AppHarness.waitFor("the favourites sync", () -> {
            for (int kind = SONGS; kind <= PLAYLISTS; kind++) {
                if (!prefs().contains(COUNT_KEYS[kind]) || dbIds(kind).size() != prefs().getInt(COUNT_KEYS[kind], -1)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return App.get().getSharedPreferences(Preferences.SHARED_PATH, 0);
    }

    /** The sid of another session of the header user (the one the app signs in as). */
    private static String headerUserSid() {
        // Reads response.sid from the answer to the header sign-in call.
        return JsonParser.parseString(AppHarness.get("enter_by_headers/")).getAsJsonObject()
                .getAsJsonObject("response").get("sid").getAsString();
    }

    private String call(String path) {
        // Appends sid with "&" when the path already has a query, and "?" otherwise.
        return AppHarness.get(path + (path.contains("?") ? "&" : "?") + "sid=" + sid);
    }

    private List<String> serverIds(int kind) {
        JsonObject answer = JsonParser.parseString(call(CALLS[kind])).getAsJsonObject();
        // The list sits under the answer's first key, whatever it is named, so one parser serves
        // every kind.
        return ids(answer.getAsJsonArray(answer.keySet().iterator().next()));
    }

    private List<String> serverSongs(String playlist) {
        return ids(JsonParser.parseString(call("beelineMusicV1/playlist/get?playlistId=" + playlist))
                .getAsJsonObject().getAsJsonArray("tracks"));
    }

    private static List<String> ids(JsonArray items) {
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    private JsonObject serverPlaylist(String title) {
        // Returns the first server playlist with exactly this title, or null.
        for (JsonElement item : JsonParser.parseString(call(CALLS[PLAYLISTS])).getAsJsonObject().getAsJsonArray("playlists")) {
            if (title.equals(item.getAsJsonObject().get("title").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private List<String> dbIds(int kind) {
        // Reads up to 1000 items of the kind from offset 0; playlist ids are numbers and are
        // turned into strings to compare with server ids.
        return kind == SONGS ? db.getAllSongs(1000, 0).blockingFirst().stream().map(Song::getId).collect(toList())
                : kind == ALBUMS ? db.getAlbums(1000, 0).blockingFirst().stream().map(Album::getId).collect(toList())
                : kind == ARTISTS ? db.getArtists(1000, 0).blockingFirst().stream().map(Artist::getId).collect(toList())
                : db.getPlaylists(1000, 0).blockingFirst().stream().map(p -> String.valueOf(p.getId())).collect(toList());
    }

    private Playlist dbPlaylist(String id) {
        // Returns the stored playlist with this id, or null once it is gone.
        return db.getPlaylists(1000, 0).blockingFirst().stream().filter(p -> id.equals(String.valueOf(p.getId())))
                .findFirst().orElse(null);
    }

    /** Waits for the server to hold (or drop) the favourite, then checks that SQLite holds the same. */
    private void assertFav(int kind, String id, boolean fav) {
        // The server is polled until it agrees; SQLite is then checked once, so it must already
        // match.
        AppHarness.waitFor(CALLS[kind] + " " + id + (fav ? " added" : " removed"), () -> serverIds(kind).contains(id) == fav);
        assertEquals(fav, dbIds(kind).contains(id));
    }

    /** Adds and removes the page's item with the favourite button of its header. */
    private void toggleInHeader(int kind, String id, @StringRes int added, String title) {
        AppHarness.waitFor("the header", () -> core.findViewById(R.id.buttom_image_add_fav) != null);
        click(core.findViewById(R.id.buttom_image_add_fav));
        AppHarness.waitFor("the added bar", () -> String.format(core.getString(added), title).equals(snackbar()));
        assertFav(kind, id, true);
        // The header icon must switch to its remove form while the item is a favourite.
        assertEquals(R.drawable.ic_mini_player_remove_fav, favIcon());
        click(core.findViewById(R.id.buttom_image_add_fav));
        assertFav(kind, id, false);
        assertEquals(R.drawable.ic_mini_player_add_to_fav, favIcon());
    }

    private int favIcon() {
        // Robolectric's drawable shadow records the resource id the drawable was made from.
        return shadowOf(((ImageView) core.findViewById(R.id.buttom_image_add_fav)).getDrawable()).getCreatedFromResId();
    }

    /** The count that the favourites tab shows for the type, or "" while it shows none. */
    private String count(int type) {
        View row = favouritesRow(type);
        return row == null ? "" : ((TextView) row.findViewById(R.id.favorites_item_count)).getText().toString();
    }

    private View favouritesRow(int type) {
        RecyclerView list = core.findViewById(R.id.favorites_list);
        // The row position equals the kind constant, since the tab lists the kinds in that order.
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(type);
        return row == null ? null : row.itemView;
    }

    /** Opens the context menu of the song row with this title. */
    private void menuOf(String song) {
        View row = scrollTo(song);
        // Climbs from the title text to the view directly inside the RecyclerView, which is the
        // whole row, to reach its more button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.view_more_click));
        // find searches the top dialog once one is shown, so a RecyclerView there is the menu's
        // list.
        AppHarness.waitFor("the menu", () -> find(null, RecyclerView.class) != null);
    }

    /** Opens the create-playlist dialog from a song's menu, by way of the list of playlists. */
    private Dialog createPlaylistDialog() {
        // Starts from the album "Quiet Hours" and the menu of its song "Candle Light".
        tap("Quiet Hours");
        menuOf("Candle Light");
        tap(core.getString(R.string.context_add_to_playlist));
        tap(core.getString(R.string.playlist_create));
        return topDialog();
    }

    /** The entries of the open context menu. */
    private List<String> menuEntries() {
        // Reads only attached children, in layout order.
        RecyclerView menu = find(null, RecyclerView.class);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            entries.add(((TextView) menu.getChildAt(i).findViewById(R.id.text_context_element)).getText().toString());
        }
        return entries;
    }

    /** Taps what shows the text, as a user would: the nearest clickable view around it. */
    private void tap(String text) {
        View view = scrollTo(text);
        // Climbs from the text to the nearest view with a click listener, which may be the text
        // view itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Waits for the text on screen, scrolling the page down to it, as a user would. */
    private View scrollTo(String text) {
        AppHarness.waitFor("\"" + text + "\" on screen", () -> {
            // Scrolls only while the text is missing and no dialog is open; each poll moves every
            // known list down 100 pixels.
            if (find(text, TextView.class) == null && topDialog() == null) {
                for (int id : new int[] {R.id.recycler_music, R.id.recycler_catalog, R.id.songs_list_recycler}) {
                    if (core.findViewById(id) != null) {
                        core.findViewById(id).scrollBy(0, 100);
                    }
                }
            }
            return find(text, TextView.class) != null;
        });
        return find(text, TextView.class);
    }

    /** A tap; the next one can follow after a frame. */
    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbar() {
        // Looks in the whole window, so a snackbar outside the content view is found too; returns
        // "" while none is shown.
        TextView bar = core.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return bar == null ? "" : bar.getText().toString();
    }

    private static Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back; dismissed dialogs stay in the list, hence
        // the isShowing check.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * The shown view of this type (with this text, for text views) in the top dialog, or on the main
     * screen when no dialog is open.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String text, Class<T> type) {
        Dialog dialog = topDialog();
        // With no dialog showing, the main window's view tree is searched instead.
        return (T) find((dialog == null ? core.getWindow() : dialog.getWindow()).getDecorView(), text, type);
    }

    private static View find(View view, String text, Class<?> type) {
        // A view that is not shown is skipped together with everything below it.
        if (!view.isShown()) {
            return null;
        }
        // A non-null text needs a TextView type, or the cast fails; the search is depth-first and
        // returns the first match.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
