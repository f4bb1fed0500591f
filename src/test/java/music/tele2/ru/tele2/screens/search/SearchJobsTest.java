/*
 * Robolectric tests of the search screen that compare what it shows with the test server's own
 * answers, fetched through AppHarness.get. openSearch launches the signed-in app and sets core, so
 * each test calls it first; type, row, back and openFirst then drive the search fragment and wait
 * until its list settles. Expected values come from the calls in SECTIONS, asked for every result
 * in one page, from the server's tag list, and from the app's search_history table, read straight
 * from its database. texts collects what is on screen by walking view trees and laying out
 * RecyclerViews at a fixed large size first so their rows exist.
 */
package music.tele2.ru.tele2.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.search.adapter.SearchHistoryAndTagsAdapter;
import music.tele2.ru.tele2.screens.search.adapter.SearchResultsAdapter;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;
import music.tele2.ru.tele2.utils.pagination.PaginationConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /** The server's search calls, in the order of the result sections: artists, albums, songs, playlists. */
    private static final String[] SECTIONS = {"compatibility/search/artists?q=", "compatibility/search/albums?q=",
            "compatibility/search/tracks?q=", "beelineMusicV1/playlist/search?name="};
    /**
     * Parallel to SECTIONS: index i is the list id inside the row of section i.
     */
    private static final int[] SECTION_LISTS = {R.id.recycler_artist_items, R.id.recycler_album_items,
            R.id.recycler_song_items, R.id.recycler_playlists_items};

    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();
    private CoreActivity core;

    @Test
    public void queryShowsResultsByArtistsAlbumsSongsPlaylistsAndNoMatchShowsNone() {
        RecyclerView list = openSearch();
        // Before any typing, the list shows the tags header followed by the server's tag titles.
        assertEquals(tagsShown(), texts(list));
        type("o");
        for (int i = 0; i < 4; i++) {
            View row = row(i);
            // The query is appended to the call, e.g. compatibility/search/albums?q=o.
            List<String> found = titles(SECTIONS[i] + "o");
            assertTrue(found.size() > 1);
            assertEquals(View.VISIBLE, row.getVisibility());
            // The count label shows the server's total number of matches, not just the rows on
            // screen.
            assertEquals(String.valueOf(found.size()), text(row, R.id.search_count_items));
            assertEquals(found.get(0), texts(row.findViewById(SECTION_LISTS[i])).get(0));
        }
        // Each row's first text is its section header, in the same order as SECTIONS.
        assertEquals(Arrays.asList("Исполнители", "Альбомы", "Песни", "Плейлисты"),
                Arrays.asList(texts(row(0)).get(0), texts(row(1)).get(0), texts(row(2)).get(0), texts(row(3)).get(0)));
        // A query with no matches hides every section row.
        type("zzqx");
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, row(i).getVisibility());
        }
        core.findViewById(R.id.search_clear_button).performClick();
        // With nothing opened yet, clearing brings back the tags alone.
        AppHarness.waitFor("history and tags", () -> searchList().getAdapter() instanceof SearchHistoryAndTagsAdapter);
        assertEquals(tagsShown(), texts(searchList()));
    }

    @Test
    public void eachAllListPagesThroughTheServerResults() {
        openSearch();
        type("e");
        // The song results for "e" exceed one page, so loading further pages is exercised at least
        // there.
        assertTrue(titles(SECTIONS[2] + "e").size() > PaginationConstants.LIMIT_STANDARD);
        for (int i = 0; i < 4; i++) {
            List<String> expected = titles(SECTIONS[i] + "e");
            // Show-more opens the section's full list as a separate fragment.
            row(i).findViewById(R.id.search_show_more_btn).performClick();
            AppHarness.waitFor("the full list", () -> !(current() instanceof SearchFragment) && current().getView() != null);
            RecyclerView items = current().getView().findViewById(R.id.songs_list_recycler);
            // Each scroll to the end lets the list load its next page, until the count equals the
            // server's total.
            AppHarness.waitFor("all pages", () -> scrollToEnd(items) == expected.size());
            long more = System.currentTimeMillis() + 500;
            // Keeps scrolling for another 500 ms so that a surplus page would arrive before the
            // comparison.
            AppHarness.waitFor("any further page", () -> scrollToEnd(items) >= 0 && System.currentTimeMillis() > more);
            // The loaded elements must match the server's titles exactly, in order.
            assertEquals(expected, titlesOf(((PaginationAdapter<?, ?>) items.getAdapter()).getElements()));
            back();
        }
        // Returning from the full lists keeps the query in the field.
        assertEquals("e", ((EditText) core.findViewById(R.id.search_edit)).getText().toString());
        // Switching to another tab and back resets search: an empty field with history and tags.
        core.findViewById(R.id.action_music).performClick();
        AppHarness.waitFor("another screen", () -> !(current() instanceof SearchFragment));
        core.findViewById(R.id.action_search).performClick();
        AppHarness.waitFor("history and tags", () -> current() instanceof SearchFragment && current().getView() != null
                && searchList().getAdapter() instanceof SearchHistoryAndTagsAdapter);
        assertEquals("", ((EditText) core.findViewById(R.id.search_edit)).getText().toString());
    }

    @Test
    public void openedResultIsStoredInHistoryWhoseEntrySearchesAgain() {
        openSearch();
        type("o");
        openFirst(0, ArtistFragment.class);
        back();
        type("e");
        openFirst(1, AlbumFragment.class);
        // History is written asynchronously, one row for each opened result.
        AppHarness.waitFor("history stored", () -> stored().size() == 2);
        assertEquals(Arrays.asList("e", "o"), stored());
        back();
        core.findViewById(R.id.search_clear_button).performClick();
        AppHarness.waitFor("history", () -> searchList().getAdapter() instanceof SearchHistoryAndTagsAdapter);
        // After clearing, the list shows the history header, the entries newest first, then the
        // tags block.
        List<String> expected = new ArrayList<>(Arrays.asList("История поиска", "e", "o"));
        expected.addAll(tagsShown());
        assertEquals(expected, texts(searchList()));
        // Adapter position 4 holds the tags header.
        assertEquals("Теги", texts(searchList().findViewHolderForAdapterPosition(4).itemView).get(0));
        // Position 2 holds the entry "o"; tapping it puts the query back into the field and
        // searches again.
        searchList().findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHarness.waitFor("results", () -> searchList().getAdapter() instanceof SearchResultsAdapter
                && core.findViewById(R.id.search_progress_view).getVisibility() == View.GONE);
        assertEquals("o", ((EditText) core.findViewById(R.id.search_edit)).getText().toString());
        // The artist count matches the server's total for "o", which proves the results are for
        // that query.
        assertEquals(String.valueOf(titles(SECTIONS[0] + "o").size()), text(row(0), R.id.search_count_items));
        openFirst(3, PlaylistFragment.class);
        // Opening a result with "o" again moves "o" to the front without adding a second row for
        // it.
        AppHarness.waitFor("history reordered", () -> stored().equals(Arrays.asList("o", "e")));
    }

    @Test
    public void tagUnderSearchFieldOpensItsPlaylists() {
        RecyclerView list = openSearch();
        // The second tag in the server's list.
        JsonObject tag = JsonParser.parseString(AppHarness.get("music/tags/list")).getAsJsonObject()
                .getAsJsonArray("result").get(1).getAsJsonObject();
        // texts index 0 is the header and 1 the first tag, so the second tag is at 2.
        assertEquals(tag.get("title").getAsString(), texts(list).get(2));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHarness.waitFor("playlists by tag", () -> current() instanceof PlaylistsByTagFragment && current().getView() != null);
        // Playlists for a tag are asked for by its code in the tags[] parameter.
        List<String> expected = serverTitles("music/playlists/getByTags?tags[]=" + tag.get("code").getAsString(), "result");
        assertTrue(expected.size() > 1);
        RecyclerView items = current().getView().findViewById(R.id.songs_list_recycler);
        AppHarness.waitFor("playlists", () -> scrollToEnd(items) == expected.size());
        assertEquals(expected, titlesOf(((PaginationAdapter<?, ?>) items.getAdapter()).getElements()));
        assertTrue(texts(current().getView()).contains(tag.get("title").getAsString()));
    }

    @Test
    public void resultOpensItsPageOrPlaysItsSong() {
        openSearch();
        type("o");
        openFirst(0, ArtistFragment.class);
        back();
        openFirst(1, AlbumFragment.class);
        back();
        openFirst(3, PlaylistFragment.class);
        back();
        View song = ((RecyclerView) row(2).findViewById(R.id.recycler_song_items))
                .findViewHolderForAdapterPosition(1).itemView;
        // A song result plays at once instead of opening a page.
        song.performClick();
        PlayerService player = PlayerService.getSharedService();
        assertTrue(PlayerController.getQueueInfo() != null);
        assertEquals(text(song, R.id.text_song_title), player.getSelectedItem().getTitle());
        // The queue is the server's song results for "o", cut to as many songs as the service
        // holds.
        assertEquals(titles(SECTIONS[2] + "o").subList(0, player.getCatalogSongs().size()),
                titlesOf(player.getCatalogSongs()));
    }

    private RecyclerView openSearch() {
        core = (CoreActivity) AppHarness.launchSignedIn();
        core.findViewById(R.id.action_search).performClick();
        // Done once the tag list has loaded into the search list.
        AppHarness.waitFor("tags under the search field", () -> current() instanceof SearchFragment
                && current().getView() != null && searchList().getAdapter() != null
                && searchList().getAdapter().getItemCount() > 0);
        return searchList();
    }

    private void type(String query) {
        ((EditText) core.findViewById(R.id.search_edit)).setText(query);
        AppHarness.waitFor("results of " + query, () -> searchList().getAdapter() instanceof SearchResultsAdapter
                && core.findViewById(R.id.search_progress_view).getVisibility() == View.GONE);
    }

    /** Opens the first item of a result section and waits for its page to load and show the item's title. */
    private void openFirst(int section, Class<? extends Fragment> page) {
        RecyclerView items = row(section).findViewById(SECTION_LISTS[section]);
        String title = texts(items).get(0);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The page must be of the expected type, show the clicked item's title, and have its
        // progress view no longer visible.
        AppHarness.waitFor(page.getSimpleName() + " of " + title, () -> page.isInstance(current())
                && current().getView() != null && texts(current().getView()).contains(title)
                && core.findViewById(R.id.progress_view).getVisibility() != View.VISIBLE);
    }

    private void back() {
        core.onBackPressed();
        AppHarness.waitFor("search again", () -> current() instanceof SearchFragment && current().getView() != null
                && searchList().getAdapter() != null);
    }

    private View row(int section) {
        // Lays the list out first so the holder for the section's adapter position exists.
        layout(searchList());
        return searchList().findViewHolderForAdapterPosition(section).itemView;
    }

    private RecyclerView searchList() {
        return current().getView().findViewById(R.id.search_list);
    }

    private Fragment current() {
        // The fragment currently shown in the core container.
        return core.getSupportFragmentManager().findFragmentById(R.id.frame_container_core);
    }

    /** Lays the list out, scrolls to its end and says how many items it holds. */
    private static int scrollToEnd(RecyclerView list) {
        layout(list);
        // Scrolling to the last item is what lets a paging list ask for its next page; the count
        // is returned for the waits to compare.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return list.getAdapter().getItemCount();
    }

    /** The header and titles of the tags the server lists. */
    private static List<String> tagsShown() {
        List<String> tags = new ArrayList<>(Arrays.asList("Теги"));
        tags.addAll(serverTitles("music/tags/list", "result"));
        return tags;
    }

    /** Titles of everything the server finds for a search call. */
    private static List<String> titles(String call) {
        // page=1 with items_on_page=1000 fetches every match in a single answer.
        return serverTitles(call + "&page=1&items_on_page=1000", "searched");
    }

    private static List<String> serverTitles(String path, String array) {
        List<String> titles = new ArrayList<>();
        // Collects the "title" of each element in the given JSON array.
        for (JsonElement e : JsonParser.parseString(AppHarness.get(path)).getAsJsonObject().getAsJsonArray(array)) {
            titles.add(e.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    /** The titles of the app's model objects (songs, albums, artists, playlists). */
    private static List<String> titlesOf(List<?> items) {
        List<String> titles = new ArrayList<>();
        try {
            for (Object item : items) {
                // getTitle is called by reflection so any model type works; a type without it
                // fails the test with IllegalStateException.
                titles.add((String) item.getClass().getMethod("getTitle").invoke(item));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return titles;
    }

    /** Stored search history, newest first. */
    private static List<String> stored() {
        List<String> rows = new ArrayList<>();
        // The database is opened read-only, and try-with-resources closes both the cursor and the
        // database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("main_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT search_query FROM search_history ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0));
            }
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The non-empty texts of the visible TextViews under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A hidden subtree adds nothing, so GONE section rows drop out.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A TextView with empty text adds nothing, and a TextView's children are never visited.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            if (root instanceof RecyclerView) {
                // Laid out first so its rows exist as children.
                layout(root);
            }
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void layout(View v) {
        // Exactly 1080 wide and 20000 tall, so nearly every row of a list gets bound in one pass.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }
}
