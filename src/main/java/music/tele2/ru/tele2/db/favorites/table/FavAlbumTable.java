/*
 * Defines the favourite albums SQLite table: its column names, its CREATE statement, and StorIO
 * queries to page through, load and prune stored albums. Each album row is keyed by album_id. The
 * shared item_id column from FavoritesTable is spliced into the schema and orders pages with the
 * highest item_id first. deleteNotIn turns a list of albums into a single delete that keeps only
 * those albums.
 */
package music.tele2.ru.tele2.db.favorites.table;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import music.tele2.ru.tele2.db.base.query.QueryGeneratorHelper;
import music.tele2.ru.tele2.models.Album;

public class FavAlbumTable extends FavoritesTable {

    @NonNull
    public static final String TABLE = "fav_album";
    @NonNull
    public static final String COLUMN_ALBUM_ID = "album_id";
    @NonNull
    public static final String COLUMN_ALBUM_ARTIST_ID = "artist_id";
    @NonNull
    public static final String COLUMN_ALBUM_TITLE = "title";
    @NonNull
    public static final String COLUMN_ALBUM_RELEASE_YEAR = "release_year";
    @NonNull
    public static final String COLUMN_ALBUM_RELEASE_DATE = "release_date";
    @NonNull
    public static final String COLUMN_ALBUM_NUMBER = "number";
    @NonNull
    public static final String COLUMN_ALBUM_RN = "rn";
    @NonNull
    public static final String COLUMN_ALBUM_IMG = "img";
    @NonNull
    public static final String COLUMN_ALBUM_DOWNLOAD_PRICE = "download_price";
    @NonNull
    public static final String COLUMN_ALBUM_DURATION = "duration";
    @NonNull
    public static final String COLUMN_ALBUM_TRACKS_COUNT = "track_count";
    @NonNull
    public static final String COLUMN_ALBUM_COMMENTS_COUNT = "comments_count";
    @NonNull
    public static final String COLUMN_ALBUM_LIKES_COUNT = "likes_count";
    @NonNull
    public static final String COLUMN_ALBUM_LIKED_BY_ME = "liked_by_me";
    @NonNull
    public static final String COLUMN_ALBUM_ARTIST = "artist";
    @NonNull
    public static final String COLUMN_ALBUM_GENRE_ID = "genre_id";
    @NonNull
    public static final String COLUMN_ALBUM_GENRE = "genre";

    @NonNull
    public static final String COLUMN_ALBUM_GENRES = "genres";

    @NonNull
    public static String getCreateTableQuery() {
        // getAddColumnQuery ends with a comma, so it sits before liked_by_me, the last column;
        // liked_by_me falls back to 0 when an insert omits it. Because the statement uses IF NOT
        // EXISTS, running it on an existing table changes nothing, so columns added here later
        // never reach a table that was already created.
        return "CREATE TABLE IF NOT EXISTS "
                + TABLE
                + "("
                + COLUMN_ALBUM_ID + " TEXT NOT NULL PRIMARY KEY, "
                + COLUMN_ALBUM_ARTIST_ID + " TEXT, "
                + COLUMN_ALBUM_TITLE + " TEXT, "
                + COLUMN_ALBUM_RELEASE_YEAR + " TEXT, "
                + COLUMN_ALBUM_RELEASE_DATE + " TEXT, "
                + COLUMN_ALBUM_NUMBER + " INTEGER, "
                + COLUMN_ALBUM_IMG + " TEXT, "
                + COLUMN_ALBUM_DOWNLOAD_PRICE + " TEXT, "
                + COLUMN_ALBUM_DURATION + " INTEGER, "
                + COLUMN_ALBUM_TRACKS_COUNT + " INTEGER, "
                + COLUMN_ALBUM_COMMENTS_COUNT + " INTEGER, "
                + COLUMN_ALBUM_LIKES_COUNT + " INTEGER, "
                + COLUMN_ALBUM_ARTIST + " TEXT, "
                + COLUMN_ALBUM_GENRE_ID + " TEXT, "
                + COLUMN_ALBUM_GENRE + " TEXT, "
                + getAddColumnQuery()
                + COLUMN_ALBUM_LIKED_BY_ME + " INTEGER DEFAULT 0"
                + " )"
                + ";";
    }

    /**
     * StorIO's limit takes the offset first, hence the swapped arguments; limit 20 with offset 40
     * returns the 41st to 60th rows by descending item_id.
     */
    public static Query getAlbumQuery(int limit, int offset) {
        return Query.builder()
                .table(TABLE)
                .limit(offset, limit)
                .orderBy(COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    public static Query getAllAlbums() {
        return Query.builder()
                .table(TABLE)
                .build();
    }

    /**
     * Deletes every album whose album_id is absent from the helper's id list; that string goes
     * between the parentheses unchanged, so it must form a valid SQL value list.
     */
    public static DeleteQuery deleteNotIn(List<Album> albums) {
        return DeleteQuery.builder()
                .table(TABLE)
                .where(COLUMN_ALBUM_ID + " NOT IN (" +
                        QueryGeneratorHelper.getFromAlbumsIDs(albums)
                        + ")")
                .build();
    }
}
