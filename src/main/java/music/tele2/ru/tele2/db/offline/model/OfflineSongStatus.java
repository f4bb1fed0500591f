/*
 * Int codes for a song's offline download state; the table's download_status column defaults to 0,
 * STATUS_NOT_DOWNLOADED.
 */
package music.tele2.ru.tele2.db.offline.model;

public final class OfflineSongStatus {
    public static final int STATUS_NOT_DOWNLOADED = 0;
    public static final int STATUS_DOWNLOADED = 1;
    public static final int STATUS_PARTIALLY_DOWNLOADED = 2;
    public static final int STATUS_DOWNLOAD_ERROR = 3;
}
