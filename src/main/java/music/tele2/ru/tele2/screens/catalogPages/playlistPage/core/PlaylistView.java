/*
 * Playlist page view contract: attach a loaded playlist, plus show and hide progress.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.core;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface PlaylistView extends BaseAttachView<Playlist>, BaseProgressView {
}
