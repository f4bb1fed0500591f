/*
 * Defines the favourite playlists SQLite table: its column names, its CREATE statement, and StorIO
 * queries for paging all favourites, paging only those owned by the user id held in Preferences,
 * loading everything and pruning. Rows are keyed by the integer playlist_id, and item_id from
 * FavoritesTable orders pages highest first. The owner-filtered query reads the id from the
 * Preferences singleton when it is built, so Preferences must already hold the id at that point.
 */
package music.tele2.ru.tele2.db.favorites.table;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import music.tele2.ru.tele2.db.base.query.QueryGeneratorHelper;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class FavPlaylistTable extends FavoritesTable {

    @NonNull
    public static final String TABLE = "fav_playlist";
    @NonNull
    public static final String COLUMN_PLAYLIST_ID = "playlist_id";
    @NonNull
    public static final String COLUMN_PLAYLIST_TITLE = "title";
    @NonNull
    public static final String COLUMN_PLAYLIST_DESCRIPTION = "description";
    @NonNull
    public static final String COLUMN_PLAYLIST_DATE_MODIFY = "date_modify";
    @NonNull
    public static final String COLUMN_PLAYLIST_DATE_CREATE = "date_create";
    @NonNull
    public static final String COLUMN_PLAYLIST_DURATION = "duration";
    @NonNull
    public static final String COLUMN_PLAYLIST_ADDITIONAL = "additional";
    @NonNull
    public static final String COLUMN_PLAYLIST_IS_SUBSCRIBED = "is_subscribed";
    @NonNull
    public static final String COLUMN_PLAYLIST_IS_OWN = "is_own";
    @NonNull
    public static final String COLUMN_PLAYLIST_IS_PUBLIC = "is_public";
    @NonNull
    public static final String COLUMN_PLAYLIST_IMAGE_BLACK = "image_black";
    public static final String COLUMN_PLAYLIST_IMAGE = "image";
    @NonNull
    public static final String COLUMN_PLAYLIST_IMAGE_WHITE = "image_white";
    @NonNull
    public static final String COLUMN_PLAYLIST_BACKGROUND = "background";
    @NonNull
    public static final String COLUMN_PLAYLIST_OWNER_ID = "owner_id";
    @NonNull
    public static final String COLUMN_PLALIST_SUBSCRIBERS_COUNT = "subscribers_count";
    @NonNull
    public static final String COLUMN_PLAYLIST_ITEMS_COUNT = "items_count";
    @NonNull
    public static final String COLUMN_PLAYLIST_COMMENTS_COUNT = "comments_count";
    @NonNull
    public static final String COLUMN_PLAYLIST_LIKES_COUNT = "likes_count";
    @NonNull
    public static final String COLUMN_PLAYLIST_LIKED_BY_ME = "liked_by_me";

    @NonNull
    public static String getCreateTableQuery() {
        // playlist_id is an INTEGER primary key, unlike the TEXT album id. is_subscribed, is_own,
        // is_public and liked_by_me default to 0 when an insert omits them, and the
        // comma-terminated item_id fragment must precede the final liked_by_me column.
        return "CREATE TABLE IF NOT EXISTS "
                + TABLE
                + "("
                + COLUMN_PLAYLIST_ID + " INTEGER NOT NULL PRIMARY KEY, "
                + COLUMN_PLAYLIST_TITLE + " TEXT, "
                + COLUMN_PLAYLIST_DESCRIPTION + " TEXT, "
                + COLUMN_PLAYLIST_DATE_MODIFY + " TEXT, "
                + COLUMN_PLAYLIST_DATE_CREATE + " TEXT, "
                + COLUMN_PLAYLIST_DURATION + " INTEGER, "
                + COLUMN_PLAYLIST_ADDITIONAL + " TEXT, "
                + COLUMN_PLAYLIST_IS_SUBSCRIBED + " INTEGER DEFAULT 0, "
                + COLUMN_PLAYLIST_IS_OWN + " INTEGER DEFAULT 0, "
                + COLUMN_PLAYLIST_IS_PUBLIC + " INTEGER DEFAULT 0, "
                + COLUMN_PLAYLIST_IMAGE_BLACK + " TEXT, "
                + COLUMN_PLAYLIST_IMAGE + " TEXT, "
                + COLUMN_PLAYLIST_IMAGE_WHITE + " TEXT, "
                + COLUMN_PLAYLIST_BACKGROUND + " TEXT, "
                + COLUMN_PLAYLIST_OWNER_ID + " INTEGER, "
                + COLUMN_PLALIST_SUBSCRIBERS_COUNT + " INTEGER, "
                + COLUMN_PLAYLIST_ITEMS_COUNT + " INTEGER, "
                + COLUMN_PLAYLIST_COMMENTS_COUNT + " INTEGER, "
                + COLUMN_PLAYLIST_LIKES_COUNT + " INTEGER, "
                + getAddColumnQuery()
                + COLUMN_PLAYLIST_LIKED_BY_ME + " INTEGER DEFAULT 0"
                + " );";
    }

    /**
     * StorIO's limit takes the offset first; with limit 25 and offset 50 this returns the 51st to
     * 75th playlists in descending item_id order, whatever their owner.
     */
    public static Query getPlaylistQuery(int limit, int offset) {
        return Query.builder()
                .table(TABLE)
                .limit(offset, limit)
                .orderBy(COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    /**
     * The ? placeholder is bound to the Preferences user id instead of being concatenated into the
     * SQL, so the id is passed as a value. It is captured when the query is built, so a query
     * object kept after the user id changes still filters by the old owner.
     */
    public static Query getPlaylistQueryWithUserId(int limit, int offset) {
        return Query.builder()
                .table(TABLE)
                .where(COLUMN_PLAYLIST_OWNER_ID + " = ?")
                .whereArgs(Preferences.getInstance().getUserId())
                .limit(offset, limit)
                .orderBy(COLUMN_ITEM_ID + " DESC ")
                .build();
    }

    /**
     * Unordered and unpaged: returns every favourite playlist of every owner.
     */
    public static Query getAllPlaylists() {
        return Query.builder().table(TABLE).build();
    }

    /**
     * Deletes all playlists whose playlist_id is not in the helper's list, whoever owns them; the
     * helper's string is inserted verbatim between the parentheses.
     */
    public static DeleteQuery deleteNotIn(List<Playlist> playlists) {
        return DeleteQuery.builder()
                .table(TABLE)
                .where(COLUMN_PLAYLIST_ID + " NOT IN (" +
                        QueryGeneratorHelper.getFromPlaylistIDs(playlists)
                        + ")")
                .build();
    }
}
