package music.tele2.ru.tele2.utils.pagination.songs;

/**
 * A single page request handed to SongPagingMapper. SongPagination always sends isFull false.
 */
public class SongPaging {
    public SongPaging(int offset, boolean isFull) {
        this.offset = offset;
        this.isFull = isFull;
    }

    /**
     * Number of songs already in the queue; the next page starts here
     */
    public int offset;
    /**
     * If true, means that load all songs list
     */
    public boolean isFull;
}
