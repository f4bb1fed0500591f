/*
 * Receives album lists from the presenter; attach is called on the Android main thread once per
 * loaded catalog result.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core;

import java.util.List;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface AlbumView extends BaseView {
        void attach(List<Album> items);
}
