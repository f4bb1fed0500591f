package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

/**
 * Интерфейс представления плейлистов, объединенных одним тегом.
 */
public interface PlaylistsByTagView extends BaseAttachView<List<Playlist>> {
}
