/*
 * Checks that the catalog screens in the signed-in main activity show what the fake server
 * returns. Each test navigates by clicking rows, fetches the same endpoint through AppHarness.get,
 * parses it with Gson, and compares the server's titles with the texts in the matching
 * RecyclerView rows. The helpers page, list, holder and inner each wait until their target exists
 * before returning it, so each navigation step blocks until the previous one has rendered.
 * scrollToSecondPage drives paging by scrolling to the last row once a first page is in.
 */
package music.tele2.ru.tele2.screens.main.musicPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.AppHarness;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter.ArtistPageComponentsAdapter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.ArtistsAlbumsFragment;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
    @Rule
    public final AppHarness.NewProcess process = new AppHarness.NewProcess();

    @Test
    public void musicPageShowsTheServersMainBlock() {
        FragmentActivity core = launch();
        // The main block's today_best object holds the albums, tracks, artists, chart and
        // playlists compared below.
        JsonObject best = server("beelineMusicV1/main-page/getMainBlock").getAsJsonObject("today_best");
        // Rows 1 to 5 of the music list hold albums, tracks, artists, chart and playlists in that
        // order; row 0 is not checked.
        RecyclerView music = list(page(core, MusicFragment.class), R.id.recycler_music);
        assertShown(best.getAsJsonArray("albums"), "title", inner(music, 1, R.id.recycler_album_items), R.id.text_title_album);
        assertShown(best.getAsJsonArray("tracks"), "title", inner(music, 2, R.id.recycler_song_items), R.id.text_song_title);
        assertShown(best.getAsJsonArray("artists"), "name", inner(music, 3, R.id.recycler_artist_items), R.id.text_title_artist);
        JsonObject chart = best.getAsJsonObject("chart");
        // The chart row carries its own title, and only its item count is compared, not its
        // titles.
        assertEquals(chart.get("title").getAsString(), text(holder(music, 4).itemView, R.id.text_title_song));
        assertEquals(chart.getAsJsonArray("items").size(), inner(music, 4, R.id.recycler_song_items).getAdapter().getItemCount());
        assertShown(best.getAsJsonArray("playlists"), "title", inner(music, 5, R.id.recycler_playlists_items), R.id.text_title_album);
    }

    @Test
    public void albumAndArtistPagesShowTheServersSongsAndPage() {
        FragmentActivity core = launch();
        RecyclerView albums = inner(list(page(core, MusicFragment.class), R.id.recycler_music), 1, R.id.recycler_album_items);
        // The third album in the carousel must be album 208, whose server data the page is
        // compared with.
        holder(albums, 2).itemView.performClick();
        JsonObject album = server("compatibility/catalogue/getAlbum?albumid=208").getAsJsonObject("album");
        RecyclerView albumPage = list(page(core, AlbumFragment.class), R.id.recycler_catalog);
        assertEquals(album.get("title").getAsString(), text(holder(albumPage, 0).itemView, R.id.text_album_title));
        // assertShown skips rows without a song title, so the header row at position 0 is not
        // counted.
        assertShown(album.getAsJsonArray("song_list"), "title", albumPage, R.id.text_song_title);

        // The album header's subtitle opens its artist, whose id is 105 in the queries below.
        holder(albumPage, 0).itemView.findViewById(R.id.text_album_subtitle).performClick();
        RecyclerView artistPage = list(page(core, ArtistFragment.class), R.id.recycler_catalog);
        assertEquals(album.get("artist").getAsString(), text(holder(artistPage, 0).itemView, R.id.text_artist_title));
        JsonArray songs = server("beelineMusicV1/catalog/getTracks?artist=105&order=rating&size=100").getAsJsonArray("items");
        // The artist list only reaches this size after its second page loads: header rows plus
        // every song from a query of size 100.
        scrollToSecondPage(artistPage, ArtistPageComponentsAdapter.HEADER_COUNT + songs.size());
        assertShown(songs, "title", artistPage, R.id.text_song_title);
        // Back up to the albums, whose row was scrolled away and is bound anew.
        JsonArray artistAlbums = server("beelineMusicV1/catalog/getAlbums?artist=105&order=rating&size=100").getAsJsonArray("items");
        // Row 2 of the artist page holds the album carousel; holder scrolls back to it.
        RecyclerView carousel = inner(artistPage, 2, R.id.recycler_album_items);
        scrollToSecondPage(carousel, artistAlbums.size());
        assertShown(artistAlbums, "title", carousel, R.id.text_title_album);
    }

    @Test
    public void playlistPageShowsTheServersSongs() {
        FragmentActivity core = launch();
        RecyclerView playlists = inner(list(page(core, MusicFragment.class), R.id.recycler_music), 5, R.id.recycler_playlists_items);
        // The second playlist in the carousel must be playlist 402.
        holder(playlists, 1).itemView.performClick();
        RecyclerView playlistPage = list(page(core, PlaylistFragment.class), R.id.recycler_catalog);
        JsonObject playlist = server("beelineMusicV1/playlist/get?playlistId=402");
        assertEquals(playlist.get("title").getAsString(), text(holder(playlistPage, 0).itemView, R.id.text_playlist_title));
        assertShown(playlist.getAsJsonArray("tracks"), "title", playlistPage, R.id.text_song_title);
    }

    @Test
    public void playlistsByTagAndArtistsAlbumsListsShowTheServersItemsAndPage() {
        FragmentActivity core = launch();
        page(core, MusicFragment.class);
        core.findViewById(R.id.action_search).performClick();
        RecyclerView tags = list(page(core, SearchFragment.class), R.id.search_list);
        // Row 2 of the search list must be the "Chill" tag, which is queried in lower case below.
        assertEquals("Chill", text(holder(tags, 2).itemView, R.id.tags_title));
        holder(tags, 2).itemView.performClick();
        RecyclerView byTag = list(page(core, PlaylistsByTagFragment.class), R.id.songs_list_recycler);
        assertShown(server("music/playlists/getByTags?tags[]=chill").getAsJsonArray("result"), "title", byTag, R.id.text_title_album);

        core.findViewById(R.id.action_music).performClick();
        RecyclerView artists = inner(list(page(core, MusicFragment.class), R.id.recycler_music), 3, R.id.recycler_artist_items);
        // The fifth artist in the carousel leads to artist 105; row 1 of that page opens the full
        // album list.
        holder(artists, 4).itemView.performClick();
        holder(list(page(core, ArtistFragment.class), R.id.recycler_catalog), 1).itemView.performClick();
        RecyclerView all = list(page(core, ArtistsAlbumsFragment.class), R.id.songs_list_recycler);
        JsonArray albums = server("beelineMusicV1/catalog/getAlbums?artist=105&order=rating&size=100").getAsJsonArray("items");
        scrollToSecondPage(all, albums.size());
        assertShown(albums, "title", all, R.id.text_title_album);
    }

    @Test
    public void backLeadsThroughThePagesAndTabsClearThem() {
        FragmentActivity core = launch();
        RecyclerView artists = inner(list(page(core, MusicFragment.class), R.id.recycler_music), 3, R.id.recycler_artist_items);
        holder(artists, 4).itemView.performClick();
        holder(list(page(core, ArtistFragment.class), R.id.recycler_catalog), 1).itemView.performClick();
        // The top-bar back goes to the artist page and the album page's cancel returns to it,
        // which holder confirms by waiting for the first row past the headers.
        page(core, ArtistsAlbumsFragment.class).getView().findViewById(R.id.topbar_back_btn).performClick();
        RecyclerView artistPage = list(page(core, ArtistFragment.class), R.id.recycler_catalog);
        holder(inner(artistPage, 2, R.id.recycler_album_items), 0).itemView.performClick();
        list(page(core, AlbumFragment.class), R.id.recycler_catalog);
        page(core, AlbumFragment.class).getView().findViewById(R.id.image_cancel).performClick();
        holder(list(page(core, ArtistFragment.class), R.id.recycler_catalog), ArtistPageComponentsAdapter.HEADER_COUNT);
        core.onBackPressed();
        RecyclerView albums = inner(list(page(core, MusicFragment.class), R.id.recycler_music), 1, R.id.recycler_album_items);

        holder(albums, 0).itemView.performClick();
        page(core, AlbumFragment.class);
        core.findViewById(R.id.action_search).performClick();
        page(core, SearchFragment.class);
        // A tab switch empties the back stack, so the album page pushed before it is gone.
        assertEquals(0, core.getSupportFragmentManager().getBackStackEntryCount());
        core.findViewById(R.id.action_music).performClick();
        list(page(core, MusicFragment.class), R.id.recycler_music);
        core.onBackPressed();
        // Back on the root music page has nothing to pop, so it finishes the activity.
        assertTrue(core.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static FragmentActivity launch() {
        return (FragmentActivity) AppHarness.launchSignedIn();
    }

    private static JsonObject server(String path) {
        return JsonParser.parseString(AppHarness.get(path)).getAsJsonObject();
    }

    /** Waits until the screen in CoreActivity's container is of this type, and returns it. */
    private static <T extends Fragment> T page(FragmentActivity core, Class<T> type) {
        AppHarness.waitFor(type.getSimpleName(), () -> {
            Fragment f = core.getSupportFragmentManager().findFragmentById(R.id.frame_container_core);
            // Requires the fragment to be resumed with a view, not just present, so a fragment
            // still in transition is not returned.
            return type.isInstance(f) && f.isResumed() && f.getView() != null;
        });
        return type.cast(core.getSupportFragmentManager().findFragmentById(R.id.frame_container_core));
    }

    /** The fragment's list, once it shows more than one row. */
    private static RecyclerView list(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        AppHarness.waitFor("rows of " + page.getClass().getSimpleName(),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** The row at this position, once it is there, scrolled into view. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        AppHarness.waitFor("row " + position, () -> {
            // Scrolls on every check because findViewHolderForAdapterPosition returns null for
            // rows that are not laid out.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The carousel inside a row of an outer list. */
    private static RecyclerView inner(RecyclerView outer, int position, int id) {
        RecyclerView list = holder(outer, position).itemView.findViewById(id);
        AppHarness.waitFor("carousel items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** Shows one full page, then scrolls to its end as a user would until the rest comes. */
    private static void scrollToSecondPage(RecyclerView list, int rows) {
        // Waits for at least 20 rows, then scrolls to the last row so the list asks for the rest.
        // rows is the total expected after paging.
        AppHarness.waitFor("a full first page", () -> list.getAdapter().getItemCount() >= 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHarness.waitFor("the second page", () -> list.getAdapter().getItemCount() >= rows);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list shows as many rows as the server's items (past any header rows), titled as they are. */
    private static void assertShown(JsonArray items, String key, RecyclerView list, int textId) {
        List<String> expected = new ArrayList<>();
        for (JsonElement item : items) {
            expected.add(item.getAsJsonObject().get(key).getAsString());
        }
        List<String> shown = new ArrayList<>();
        // Visits every adapter position, scrolling each into view. Rows without textId are
        // skipped, so expected must match the titled rows in order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View title = holder(list, i).itemView.findViewById(textId);
            if (title != null) {
                shown.add(((TextView) title).getText().toString());
            }
        }
        // Requires at least two titled rows, so an empty server list cannot pass by matching an
        // empty screen.
        assertTrue(shown.size() > 1);
        assertEquals(expected, shown);
    }
}
