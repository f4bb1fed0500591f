/*
 * Holds the item_id column shared by the favourite tables, whose page queries sort on it in
 * descending order.
 */
package music.tele2.ru.tele2.db.favorites.table;

import android.support.annotation.NonNull;

public class FavoritesTable {

    @NonNull
    public static final String COLUMN_ITEM_ID = "item_id";

    @NonNull
    public static String getAddColumnQuery() {
        return  COLUMN_ITEM_ID + " INTEGER, ";
    }
}
