/*
 * View contract for the favorite playlists screen, which fixes the item type to Playlist.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListView;

public interface FavoritesPlaylistsListView extends BaseFavoritesItemsListView<Playlist> {
}
