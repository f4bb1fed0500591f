/*
 * Base for search-list Dagger modules, holding the view and query that subclasses hand to their
 * provider methods, as the playlists module does.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base.dagger;

import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public abstract class BaseSearchItemsListModule<T> {
    protected String searchQuery;

    protected BaseSearchItemsListView<T> view;

    public BaseSearchItemsListModule(BaseSearchItemsListView<T> view, String searchQuery) {
        this.searchQuery = searchQuery;
        this.view = view;
    }
}
