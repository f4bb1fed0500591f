/*
 * Fixes the base search list view contract to Album items; it declares no methods of its own.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.core;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public interface SearchAlbumsListView extends BaseSearchItemsListView<Album> {
}
