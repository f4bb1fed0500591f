/*
 * Defines the favourite artists SQLite table with its column names, its CREATE statement and
 * StorIO queries for paging, loading everything and pruning. Unlike the album table, rows are
 * keyed by a separate main_id column, while artist_id is an ordinary nullable column, so
 * uniqueness and pruning work on main_id. Pages are ordered by the shared item_id column, highest
 * first.
 */
package music.tele2.ru.tele2.db.favorites.table;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import music.tele2.ru.tele2.db.base.query.QueryGeneratorHelper;
import music.tele2.ru.tele2.models.Artist;

public class FavArtistTable extends FavoritesTable {

    @NonNull
    public static final String TABLE = "fav_artist";
    @NonNull
    public static final String COLUMN_ARTIST_ID = "artist_id";
    @NonNull
    public static final String COLUMN_ARTIST_TITLE = "title";
    @NonNull
    public static final String COLUMN_ARTIST_NAME = "name";
    @NonNull
    public static final String COLUMN_ARTIST_RN = "rn";
    @NonNull
    public static final String COLUMN_ARTIST_IMG = "img";
    @NonNull
    public static final String COLUMN_ARTIST_ALBUMS_COUNT = "albums_count";
    @NonNull
    public static final String COLUMN_ARTIST_IS_SUBSCRIBED = "is_subscribed";
    @NonNull
    public static final String COLUMN_ARTIST_COMMENTS_COUNT = "comments_count";
    @NonNull
    public final static String COLUMN_ARTIST_LIKES_COUNT = "likes_count";
    @NonNull
    public static final String COLUMN_ARTIST_LIKED_BY_ME = "liked_by_me";
    @NonNull
    public static final String COLUMN_ARTIST_TRACKS_COUNT = "tracks_count";
    @NonNull
    public static final String COLUMN_ID = "main_id";

    @NonNull
    public static String getCreateTableQuery() {
        // The item_id fragment from getAddColumnQuery carries a trailing comma, which is why
        // likes_count, written without one, closes the column list; is_subscribed and liked_by_me
        // default to 0 when not supplied.
        return "CREATE TABLE IF NOT EXISTS "
                + TABLE
                + "("
                + COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, "
                + COLUMN_ARTIST_ID + " TEXT, "
                + COLUMN_ARTIST_TITLE + " TEXT, "
                + COLUMN_ARTIST_NAME + " TEXT, "
                + COLUMN_ARTIST_IMG + " TEXT, "
                + COLUMN_ARTIST_ALBUMS_COUNT + " INTEGER, "
                + COLUMN_ARTIST_IS_SUBSCRIBED + " INTEGER DEFAULT 0, "
                + COLUMN_ARTIST_LIKED_BY_ME + " INTEGER DEFAULT 0, "
                + COLUMN_ARTIST_TRACKS_COUNT + " INTEGER, "
                + COLUMN_ARTIST_COMMENTS_COUNT + " INTEGER, "
                + getAddColumnQuery()
                + COLUMN_ARTIST_LIKES_COUNT + " INTEGER "
                + ");";
    }

    /**
     * Arguments go to StorIO as (offset, limit): limit 10 with offset 0 yields the ten artists
     * with the highest item_id.
     */
    public static Query getArtistQuery(int limit, int offset) {
        return Query.builder()
                .table(TABLE)
                .limit(offset, limit)
                .orderBy(COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    public static Query getAllArtists() {
        return Query.builder().table(TABLE).build();
    }

    /**
     * Matches on main_id, the primary key, not on artist_id, so the helper's list must hold
     * main_id values for the intended artists to survive.
     */
    public static DeleteQuery deleteNotIn(List<Artist> artists) {
        return DeleteQuery.builder()
                .table(TABLE)
                .where(COLUMN_ID + " NOT IN (" +
                        QueryGeneratorHelper.getFromArtistsIDs(artists)
                         + ")")
                .build();
    }
}
