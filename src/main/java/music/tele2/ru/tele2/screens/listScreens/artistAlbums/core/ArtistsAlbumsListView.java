/*
 * View contract for the screen: a BaseAttachView whose data is a list of albums, with no added
 * methods.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.core;

import java.util.List;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface ArtistsAlbumsListView extends BaseAttachView<List<Album>> {
}
