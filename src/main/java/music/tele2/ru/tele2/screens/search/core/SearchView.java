/*
 * Lists what the search presenter needs from its screen: showing results, progress, history and
 * tags. isShowingResult reports whether results are visible, which decides whether unforced
 * history and tag updates are displayed.
 */
package music.tele2.ru.tele2.screens.search.core;

import java.util.List;

import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.models.tags.Tag;
import music.tele2.ru.tele2.screens.search.adapter.model.SearchResults;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface SearchView extends BaseView {
    void updateResults(SearchResults results);

    void showProgress();

    void hideProgress();

    void showHistory(List<SearchHistory> histories);

    void showTags(List<Tag> tags);

    boolean isShowingResult();
}
