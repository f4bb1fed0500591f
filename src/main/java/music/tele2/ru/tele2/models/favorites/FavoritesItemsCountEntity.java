/*
 * Maps item ids to counts; addItem replaces an existing id's count and returns this for chaining,
 * and unknown ids read as 0.
 */
package music.tele2.ru.tele2.models.favorites;

import android.util.SparseIntArray;

public class FavoritesItemsCountEntity {

    private SparseIntArray mItems = new SparseIntArray();

    public FavoritesItemsCountEntity addItem(int itemId, int count) {
        mItems.put(itemId, count);
        return this;
    }

    public int getItemCount(int itemId) {
        return mItems.get(itemId);
    }

}
