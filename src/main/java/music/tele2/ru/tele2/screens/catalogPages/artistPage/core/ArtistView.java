/*
 * Artist page screen contract: song lists and progress come from the parent interfaces, and the
 * artist record comes through attachArtist.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.core;

import java.util.List;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface ArtistView extends BaseAttachView<List<Song>>, BaseProgressView {

    void attachArtist(Artist artist);
}
