/*
 * Fixes BaseSearchItemsListView to Artist items and adds no methods of its own.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.core;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public interface SearchArtistsListView extends BaseSearchItemsListView<Artist> {

}
