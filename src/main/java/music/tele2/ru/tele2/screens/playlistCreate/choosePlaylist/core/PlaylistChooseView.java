package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core;

import java.util.List;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.core.PlaylistAddView;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

/**
 * Вью добавления песни в плейлист
 */

public interface PlaylistChooseView extends BaseAttachView<List<Playlist>>, PlaylistAddView {

}
