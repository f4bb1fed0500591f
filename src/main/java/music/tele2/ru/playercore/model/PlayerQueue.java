package music.tele2.ru.playercore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import music.tele2.ru.playercore.main.PlayerService;

public class PlayerQueue {

    /**
     * When false, generateShuffleHistory leaves shuffleHistory untouched.
     */
    private boolean isShuffle = false;

    private ArrayList<StreamSong> catalogSongs = new ArrayList<>();

    private ArrayList<Integer> shuffleHistory = new ArrayList<>();

    private PlayerQueueInfo playerQueueInfo;

    /**
     * Marker meaning "use the service's selected position"; -100 can never be a list index.
     */
    private static final int NONE = -100;

    /**
     * Indicates whether queue is shuffled
     *
     * @return true if shuffle is on, false otherwise
     */

    public boolean isShuffle() {
        return isShuffle;
    }

    /**
     * Set shuffle state.
     * Creates new shuffled history based on existing catalogSongs array
     *
     * @param shuffle true if shuffle should be on, false otherwise
     */

    public void setShuffle(boolean shuffle) {
        isShuffle = shuffle;
        generateShuffleHistory(NONE);
    }

    /**
     * Generates new shuffled history
     */

    private void generateShuffleHistory(int position) {
        if (isShuffle) {
            shuffleHistory = new ArrayList<>();
            int i = 0;

            for (StreamSong element : catalogSongs) {
                shuffleHistory.add(i);
                i++;
            }

            // Puts the requested catalog index first by swapping it with the slot it landed in, so
            // the current song stays first in shuffled order. Example: shuffled [2,0,1] with
            // position 1 becomes [1,0,2].
            Collections.shuffle(shuffleHistory);

            if (position == NONE) {
                position = PlayerService.getSharedService().getSelectedPosition();
            }

            int posInHistory = shuffleHistory.indexOf(position);

            // Swap only when the history has entries and the position fits within them.
            if (!shuffleHistory.isEmpty() && position < shuffleHistory.size()) {
                int firstElementInHistory = shuffleHistory.get(0);
                shuffleHistory.set(0, position);
                shuffleHistory.set(posInHistory, firstElementInHistory);
            }
        }
    }

    /**
     * Appends indices for the new songs after the existing ones, shuffled only among themselves,
     * so the order already played is kept. Example: history of size 3 plus two songs appends 3 and
     * 4 in random order. Null or empty input changes nothing.
     */
    private <T extends StreamSong> void updateShuffleHistory(List<T> catalogSongs) {

        if (catalogSongs == null || catalogSongs.isEmpty())
            return;

        int startSize = shuffleHistory.size();
        ArrayList<Integer> additionalShuffleHistory = new ArrayList<>();
        for (T element : catalogSongs) {
            additionalShuffleHistory.add(startSize);
            startSize += 1;
        }

        Collections.shuffle(additionalShuffleHistory);
        shuffleHistory.addAll(additionalShuffleHistory);
    }

    /**
     * Gets index of song in catalog from shuffled history by position
     *
     * @param position position of song to play in shuffled history
     * @return position of song to play in catalogSongs
     */

    public int getShufflePosition(int position) {
        // Maps a slot in shuffled order to a catalog index; an out-of-range slot throws
        // IndexOutOfBoundsException.
        return shuffleHistory.get(position);
    }

    /**
     * Gets position of song in shuffled history by index in catalog
     *
     * @param position index of song in catalog
     * @return position in shuffled history
     */

    public int getIndexShufflePosition(int position) {
        // Returns -1 when the catalog index is absent from the history.
        return shuffleHistory.indexOf(position);
    }

    /**
     * Returns song from catalogSongs by index
     * @param nextPos int
     * @return StreamSong
     */

    public StreamSong get(int nextPos) {
        return catalogSongs.get(nextPos);
    }

    /**
     * Update catalogSongs list with new songs and shuffle array
     *
     * @param catalogSongs new songs to add to catalogSongs
     */

    public <T extends StreamSong> void addCatalogSongs(List<T> catalogSongs) {
        this.catalogSongs.addAll(catalogSongs);
        updateShuffleHistory(catalogSongs);
    }

    /**
     * Sets new catalogSongs list
     *
     * @param catalogSongs new array of songs
     * @param song to get position of song in new array
     * @return position in new array
     */

    public int updateCatalogSongs(List<StreamSong> catalogSongs, StreamSong song) {
        // Returns the list size when song is null or no id matches. Example: five songs and no
        // match gives 5.
        int pos = 0;
        this.catalogSongs = new ArrayList<>(catalogSongs);

        if (song != null)
            for (StreamSong musicFeed : catalogSongs) {
                if (musicFeed != null &&
                        musicFeed.getId() != null &&
                        musicFeed.getId().equals(song.getId()))
                    break;
                pos++;
            }
        generateShuffleHistory(pos);
        return pos;
    }

    public ArrayList<StreamSong> getCatalogSongs() {
        return catalogSongs;
    }

    public void setCatalogSongs(ArrayList<StreamSong> catalogSongs) {
        // Keeps the caller's list itself, so later changes to it, including clear(), affect both.
        this.catalogSongs = catalogSongs;
        generateShuffleHistory(NONE);
    }

    public void setCatalogSongs(ArrayList<StreamSong> catalogSongs, int position) {
        this.catalogSongs = catalogSongs;
        generateShuffleHistory(position);
    }

    public PlayerQueueInfo getPlayerQueueInfo() {
        return playerQueueInfo;
    }

    public void setPlayerQueueInfo(PlayerQueueInfo playerQueueInfo) {
        this.playerQueueInfo = playerQueueInfo;
    }

    public void clear() {
        catalogSongs.clear();
        shuffleHistory.clear();
    }
}
