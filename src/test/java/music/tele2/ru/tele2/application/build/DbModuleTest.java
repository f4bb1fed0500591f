/*
 * Exercises the database providers of DbModule under Robolectric. Each test builds a StorIO SQLite
 * instance for the test application, wraps it in a repository from the module, and checks a round
 * trip through it. One test stores a search query and reads it back. The other stores two songs
 * and marks them downloaded one at a time, checking which song the repository offers next.
 */
package music.tele2.ru.tele2.application.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import music.tele2.ru.tele2.db.offline.model.OfflineSongStatus;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbModuleTest {

    private final DbModule module = new DbModule();

    /**
     * Each test calls this once, so each repository is made from its own builder call.
     */
    private DefaultStorIOSQLite.CompleteBuilder builder() {
        return module.provideDatabaseBuilder(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchQueryComesBackInHistory() {
        SearchDbRepository repository = module.provideSearchDbRepository(builder());
        repository.putSearchHistory(new SearchHistory("morning")).blockingSubscribe();

        // The history stream may emit an empty list before the stored row is seen, so empty lists
        // are skipped and the wait is capped at five seconds rather than blocking forever.
        List<SearchHistory> history = repository.getSearchHistory()
                .filter(list -> !list.isEmpty())
                .timeout(5, TimeUnit.SECONDS)
                .blockingFirst();
        assertEquals("morning", history.get(0).searchQuery);
    }

    @Test
    public void downloadedSongIsSkipped() {
        OfflineDbRepository repository = module.provideOfflineDbRepository(builder());
        Song first = song("1");
        Song second = song("2");
        repository.putNewSongs(Arrays.asList(first, second)).blockingAwait();

        Song next = repository.getNextNotDownloadedSong();
        repository.updateOfflineSong(next, OfflineSongStatus.STATUS_DOWNLOADED).blockingAwait();
        Song other = repository.getNextNotDownloadedSong();
        // The order in which the repository hands out songs is not assumed: if it offered "1"
        // first, the next must be "2", and the other way round.
        assertEquals(next.getId().equals("1") ? "2" : "1", other.getId());

        repository.updateOfflineSong(other, OfflineSongStatus.STATUS_DOWNLOADED).blockingAwait();
        // With both songs marked downloaded, none is left to offer, so null is expected.
        assertNull(repository.getNextNotDownloadedSong());
    }

    private static Song song(String id) {
        Song song = new Song();
        song.setId(id);
        song.setTitle("Song " + id);
        song.setArtist("Artist");
        return song;
    }
}
