/*
 * Search-list view contract whose attach data is a List of T.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base.core;

import java.util.List;

import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface BaseSearchItemsListView<T> extends BaseAttachView<List<T>> {
}
