/*
 * Holds the column names shared by the song tables. The song put, get and delete resolvers build
 * their queries and value maps from these constants, so a name changed here changes all of them
 * together.
 */
package music.tele2.ru.tele2.db.base.table;

import android.support.annotation.NonNull;

/**
 * Описание общих параметров таблицы треков
 */

public class BaseSongTable {
    /**
     * Renaming a column here also changes the name the resolvers ask for, but tables that already
     * exist keep the old name, since an upgrade rebuilds only the search history table.
     */
    @NonNull
    public static final String COLUMN_SONG_ID = "song_id";
    @NonNull
    public static final String COLUMN_SONG_TITLE = "title";
    @NonNull
    public static final String COLUMN_SONG_RELEASE_TITLE = "release_title";
    @NonNull
    public static final String COLUMN_SONG_GENRE = "genre";
    @NonNull
    public static final String COLUMN_SONG_RELEASE_ID = "release_id";
    @NonNull
    public static final String COLUMN_SONG_IMG = "img";
    @NonNull
    public static final String COLUMN_SONG_DURATION = "duration";
    @NonNull
    public static final String COLUMN_SONG_ARTIST_ID = "artist_id";
    @NonNull
    public static final String COLUMN_SONG_DOWNLOAD_PRICE = "download_price";
    @NonNull
    public static final String COLUMN_SONG_COMMENTS_COUNT = "comments_count";
    @NonNull
    public static final String COLUMN_SONG_LIKES_COUNT = "likes_count";
    @NonNull
    public static final String COLUMN_SONG_LIKED_BY_ME = "liked_by_me";
    @NonNull
    public static final String COLUMN_SONG_ARTIST = "artist";
    @NonNull
    public static final String COLUMN_SONG_DATE = "date";
    /**
     * Neither album_id nor playlist_id is written or read by the base song resolvers.
     */
    @NonNull
    public static final String COLUMN_SONG_ALBUM_ID = "album_id";
    @NonNull
    public static final String COLUMN_SONG_PLAYLIST_ID = "playlist_id";
}
