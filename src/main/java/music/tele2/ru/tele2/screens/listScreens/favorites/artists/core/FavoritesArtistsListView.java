/*
 * View contract for the favorite artists screen, taking all methods from the base favorites list
 * view.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.core;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListView;

public interface FavoritesArtistsListView extends BaseFavoritesItemsListView<Artist> {
}
