/*
 * Drives the signed-in app end to end under Robolectric to check offline downloads. It covers
 * queueing a whole album or one song from a context menu, the progress bars on song rows, and the
 * files in the download directory. It also covers playing a stored file with no network, removing
 * one song, the only-Wi-Fi setting, clearing downloaded space from the profile, and the profile's
 * other rows. The tests move through the real UI by clicking views found by id and polling with
 * AppHarness.waitFor. They check results both in the view tree and in the offline_song table,
 * which downloaded() reads straight from the SQLite file.
 */
package music.tele2.ru.tele2.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.application.build.NetworkModule;
import music.tele2.ru.tele2.application.build.NetworkModule_ProvideCacheFileFactory;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.prefs.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();

    @Test
    public void albumMenuDownloadsEverySongWithProgress() {
        CoreActivity core = (CoreActivity) AppHarness.launchSignedIn();
        downloadAlbum(core, 0);

        RecyclerView songs = core.findViewById(R.id.recycler_catalog);
        // Scrolling to position 5 brings later rows into the layout, so progressShown looks at
        // more than the first rows.
        songs.scrollToPosition(5);
        AppHarness.waitFor("progress on the rows", () -> progressShown(songs));
        // waitDownloaded also needs no row left at status 0, so all five songs must be finished,
        // not just queued.
        waitDownloaded(5);
        for (String id : downloaded().keySet()) {
            // Song ids double as file names in the download directory; each stored file must be
            // longer than 44 bytes.
            assertTrue(new File(App.get().getDownloadDir(), id).length() > 44);
        }
        // Once every song is finished, no laid-out row may still show a progress bar.
        AppHarness.waitFor("progress gone", () -> !progressShown(songs));
    }

    @Test
    public void badHttpCacheJournalLeavesTheDownloadedSongs() throws IOException {
        // Puts a 64-byte file named "1" in the download directory before the app starts, so it
        // exists as an already downloaded song.
        File song = new File(App.get().getDownloadDir(), "1");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[64]);
        // Gets the HTTP cache directory through the NetworkModule provider and writes an
        // unreadable journal into it.
        File journal = new File(NetworkModule_ProvideCacheFileFactory.create(new NetworkModule(), App::get).get(), "journal");
        journal.getParentFile().mkdirs();
        Files.write(journal.toPath(), "bad".getBytes());
        AppHarness.launchSignedIn();
        // The journal growing past the three bytes of "bad" shows that the cache rewrote it; the
        // song file must still be there afterwards.
        AppHarness.waitFor("the cache to rebuild its journal", () -> journal.length() > "bad".length());
        assertTrue(song.exists());
    }

    @Test
    public void offlineListPlaysStoredFileAndRemovesOne() {
        CoreActivity core = (CoreActivity) AppHarness.launchSignedIn();
        downloadAlbum(core, 1);
        waitDownloaded(5);

        core.findViewById(R.id.action_favorites).performClick();
        // Position 4 of the favourites list is the offline row here; the wait ends when it shows
        // 5, one per downloaded song.
        AppHarness.waitFor("offline songs count", () -> {
            RecyclerView favorites = core.findViewById(R.id.favorites_list);
            RecyclerView.ViewHolder row = favorites == null ? null : favorites.findViewHolderForAdapterPosition(4);
            return row != null && "5".contentEquals(((TextView) row.itemView.findViewById(R.id.favorites_item_count)).getText());
        });
        RecyclerView favorites = core.findViewById(R.id.favorites_list);
        favorites.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.favorites_item_layout).performClick();
        // The list must be open and hold all five stored songs before its rows are used.
        AppHarness.waitFor("the offline list", () -> core.findViewById(R.id.songs_list_recycler) != null
                && ((RecyclerView) core.findViewById(R.id.songs_list_recycler)).getAdapter().getItemCount() == 5);
        RecyclerView list = core.findViewById(R.id.songs_list_recycler);
        List<Song> songs = ((SongsAdapter) list.getAdapter()).getElements();

        // With no network only a file on disk can play, so the selected item's stream URL must
        // equal the song's offline path.
        AppHarness.network(AppHarness.NONE);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHarness.waitFor("the song to play", PlayerController::isPlaying);
        assertEquals(songs.get(1).getOfflinePath(), PlayerService.getSharedService().getSelectedItem().getStreamUrl());

        Song removed = songs.get(0);
        // Removes the first row through its more menu; the row, its file and its table row must
        // then all be gone, leaving four.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_more_click).performClick();
        clickMenu(core, R.string.context_remove_offline);
        AppHarness.waitFor("the row to go", () -> list.getAdapter().getItemCount() == 4);
        AppHarness.waitFor("its file to go", () -> !new File(removed.getOfflinePath()).exists());
        assertEquals(4, downloaded().size());
        assertFalse(downloaded().containsKey(removed.getId()));
    }

    @Test
    public void failedDownloadStaysQueuedAndIsRetried() {
        CoreActivity core = (CoreActivity) AppHarness.launchSignedIn();
        // Only-Wi-Fi is set before queueing, so the later switch to mobile data makes the download
        // fail.
        Preferences.getInstance().setOnlyWifi(true);
        openAlbum(core, 0);
        RecyclerView songs = core.findViewById(R.id.recycler_catalog);
        songs.scrollToPosition(1);
        AppHarness.waitFor("a song row", () -> songs.findViewHolderForAdapterPosition(1) != null);
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_more_click).performClick();
        clickMenu(core, R.string.context_listen_offline);
        // Takes the just-queued song from the download queue so its id and offline path can be
        // checked later.
        Song song = DownloadQueueInfo.getInstance().getNextSong();
        // On mobile data in only-Wi-Fi mode the download address is refused.
        AppHarness.network(ConnectivityManager.TYPE_MOBILE);
        // Lets 1.5 seconds of wall time pass for failed tries; waitFor serves here only as a timed
        // wait.
        long until = System.currentTimeMillis() + 1500;
        AppHarness.waitFor("failed tries", () -> System.currentTimeMillis() > until);
        // The failed song keeps a table row with status 0 and no file, and its row still shows
        // progress, so it stays queued.
        assertEquals(Integer.valueOf(0), downloaded().get(song.getId()));
        assertFalse(new File(song.getOfflinePath()).exists());
        assertTrue(progressShown(songs));

        // Back on Wi-Fi the same queued song downloads without being queued again.
        AppHarness.network(ConnectivityManager.TYPE_WIFI);
        waitDownloaded(1);
        assertTrue(new File(song.getOfflinePath()).exists());
    }

    @Test
    public void profileShowsNumberStatusCostAndOpensFaq() {
        CoreActivity core = openProfile();
        // Waits until the cost line reads the profile_sub_desc2 string formatted with 5.
        AppHarness.waitFor("the cost", () -> text(core, R.id.profile_sub_desc2)
                .equals(core.getString(R.string.profile_sub_desc2, 5)));
        assertEquals(AppHarness.HEADER_PHONE, text(core, R.id.profile_phone_edit));
        assertEquals(core.getString(R.string.profile_sub_desc1), text(core, R.id.profile_sub_desc1));

        core.findViewById(R.id.profile_help_label).performClick();
        // The help row must start a view intent whose data is the FAQ address from resources.
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(core.getString(R.string.url_faq), faq.getDataString());
    }

    @Test
    public void onlyWifiSwitchRefusesDownloadsOnMobileData() {
        CoreActivity core = openProfile();
        // Clicking the label, not the switch itself, must turn the switch on.
        core.findViewById(R.id.profile_only_wifi_label).performClick();
        assertTrue(((Switch) core.findViewById(R.id.profile_only_wifi_switch)).isChecked());

        core.findViewById(R.id.action_music).performClick();
        openAlbum(core, 0);
        AppHarness.network(ConnectivityManager.TYPE_MOBILE);
        core.findViewById(R.id.button_album_more).performClick();
        clickMenu(core, R.string.context_listen_offline);
        // The refusal appears as a toast, and nothing is put in the download queue.
        assertEquals(core.getString(R.string.error_only_wifi_request), ShadowToast.getTextOfLatestToast());
        assertTrue(DownloadQueueInfo.getInstance().getSongs().isEmpty());
    }

    @Test
    public void profileShowsAndClearsDownloadedSpace() {
        CoreActivity core = (CoreActivity) AppHarness.launchSignedIn();
        downloadAlbum(core, 0);
        waitDownloaded(5);
        core.findViewById(R.id.action_profile).performClick();
        // After the five downloads the size line must read profile_folder_size formatted with 1.
        AppHarness.waitFor("the space used", () -> core.findViewById(R.id.profile_download_dir_size) != null
                && text(core, R.id.profile_download_dir_size).equals(core.getString(R.string.profile_folder_size, 1)));

        // Confirms the delete dialog with its positive button; the wait then needs the size at 0,
        // an empty offline table and an empty download directory all at once.
        core.findViewById(R.id.profile_delete_downloads_label).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor("the songs deleted", () -> text(core, R.id.profile_download_dir_size)
                .equals(core.getString(R.string.profile_folder_size, 0)) && downloaded().isEmpty()
                && new File(App.get().getDownloadDir()).list().length == 0);
    }

    @Test
    public void logoutWithoutNetworkKeepsTheUser() {
        CoreActivity core = openProfile();
        // Logout with no network must show the no-network snackbar, start no activity and keep the
        // current user's phone in preferences.
        AppHarness.network(AppHarness.NONE);
        core.findViewById(R.id.profile_logout_label).performClick();
        AppHarness.waitFor("the no-network bar", () -> core.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(core.getString(R.string.error_no_network), text(core, android.support.design.R.id.snackbar_text));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AppHarness.HEADER_PHONE, Preferences.getInstance().getCurrentUser().getPhone());
    }

    /**
     * Launches signed in, opens the profile tab and waits until its phone field exists.
     */
    private CoreActivity openProfile() {
        CoreActivity core = (CoreActivity) AppHarness.launchSignedIn();
        core.findViewById(R.id.action_profile).performClick();
        AppHarness.waitFor("the profile", () -> core.findViewById(R.id.profile_phone_edit) != null);
        return core;
    }

    private static String text(CoreActivity core, int id) {
        return ((TextView) core.findViewById(id)).getText().toString();
    }

    /**
     * Opens the album at this position and queues all its songs through the album's more menu.
     */
    private static void downloadAlbum(CoreActivity core, int index) {
        openAlbum(core, index);
        core.findViewById(R.id.button_album_more).performClick();
        clickMenu(core, R.string.context_listen_offline);
    }

    private static void openAlbum(CoreActivity core, int index) {
        // A one-element array lets the lambda keep the found list, since lambdas capture only
        // effectively final locals; the album's row must also be laid out before it is clicked.
        RecyclerView[] albums = new RecyclerView[1];
        AppHarness.waitFor("the albums", () -> (albums[0] = core.findViewById(R.id.recycler_album_items)) != null
                && albums[0].findViewHolderForAdapterPosition(index) != null);
        albums[0].findViewHolderForAdapterPosition(index).itemView.performClick();
        AppHarness.waitFor("the album page", () -> core.findViewById(R.id.button_album_more) != null);
    }

    private static void waitDownloaded(int count) {
        // Ready when the offline table has exactly count rows and none is at status 0, which these
        // tests treat as not yet downloaded.
        AppHarness.waitFor(count + " songs downloaded", () -> downloaded().size() == count
                && !downloaded().containsValue(0));
    }

    /**
     * Polls the shown dialog fragments for a context-menu list and clicks the row whose text
     * matches the string resource; returns false to keep waiting while no menu or matching row is
     * there.
     */
    private static void clickMenu(CoreActivity core, int text) {
        String name = core.getString(text);
        AppHarness.waitFor("the menu", () -> {
            for (android.support.v4.app.Fragment f : core.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    RecyclerView menu = f.getView().findViewById(R.id.recycler_context);
                    // Rows beyond the list's laid-out height have no child views, so the list is
                    // laid out tall first to make each row a child.
                    tall(menu);
                    for (int i = 0; i < menu.getChildCount(); i++) {
                        View row = menu.getChildAt(i);
                        if (name.contentEquals(((TextView) row.findViewById(R.id.text_context_element)).getText())) {
                            row.performClick();
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    /** Lays the list out tall enough to hold all its rows. */
    private static void tall(RecyclerView list) {
        // Keeps the width and forces the height to 5000 pixels, so measure and layout create
        // children for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 5000);
    }

    private static boolean progressShown(RecyclerView list) {
        // Only attached children are checked, so rows outside the layout are not seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View progress = list.getChildAt(i).findViewById(R.id.progress_bar_download);
            if (progress != null && progress.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** song_id to download_status of the offline table. */
    private static Map<String, Integer> downloaded() {
        Map<String, Integer> rows = new HashMap<>();
        // Opens the app's database file read-only on its own connection; try-with-resources closes
        // the cursor and the database even if the query throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(App.get().getDatabasePath("main_db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT song_id, download_status FROM offline_song", null)) {
            while (c.moveToNext()) {
                // A repeated song id would keep the last status read.
                rows.put(c.getString(0), c.getInt(1));
            }
        }
        return rows;
    }
}
