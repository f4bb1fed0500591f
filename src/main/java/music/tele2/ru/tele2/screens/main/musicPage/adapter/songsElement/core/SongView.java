/*
 * Declares the one callback the presenter uses to hand loaded songs to the holder.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseView;

/**
 * View for {@link CatalogSongHolder}
 */

public interface SongView extends BaseView {

    void attach(List<Song> songList);


}
