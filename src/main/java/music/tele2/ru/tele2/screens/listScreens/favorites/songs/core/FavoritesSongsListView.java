/*
 * Adds to the favorites list view the callback that receives the song list fetched for bulk
 * download.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListView;

public interface FavoritesSongsListView extends BaseFavoritesItemsListView<Song> {
    void onAllSongsGet(List<Song> songs);
}
