/*
 * Combines attaching an Album with progress display, and the album presenter drives both.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.core;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface AlbumView extends BaseAttachView<Album>, BaseProgressView {
}
