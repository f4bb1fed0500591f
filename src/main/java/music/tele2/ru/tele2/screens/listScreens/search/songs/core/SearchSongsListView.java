/*
 * View contract for the song search screen; it adds nothing to BaseSearchItemsListView<Song>.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.core;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public interface SearchSongsListView extends BaseSearchItemsListView<Song> {

}
