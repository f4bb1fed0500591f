/*
 * Playlist-typed view contract, implemented by the playlists search fragment and handed to the
 * module as the view.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.core;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public interface SearchPlaylistsListView extends BaseSearchItemsListView<Playlist> {
}
