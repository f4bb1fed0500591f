/*
 * Marks a view that receives lists of songs from the offline presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface OfflineSongsListView extends BaseAttachView<List<Song>> {
}
