/*
 * Row model for one saved search; the String-only constructor leaves id null.
 */
package music.tele2.ru.tele2.db.search.entities;

import android.support.annotation.Nullable;

public class SearchHistory {
    public String searchQuery;
    @Nullable
    public Long id;

    public SearchHistory() {
    }

    public SearchHistory(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
