/*
 * View contract for favorites lists, binding the attach-view data type to List of items.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.base.core;

import java.util.List;

import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface BaseFavoritesItemsListView<T> extends BaseAttachView<List<T>> {
}
