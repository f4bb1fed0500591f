/*
 * The contract through which the presenter hands a loaded list of artists to the holder.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core;

import java.util.List;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface ArtistView extends BaseView {
    void attach(List<Artist> artistList);
}
