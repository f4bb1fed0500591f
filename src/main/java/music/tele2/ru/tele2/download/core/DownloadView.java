/*
 * Callbacks the presenter calls on the Android thread scheduler: queue updates, stored-song lists,
 * single deletes and batch-insert completion.
 */
package music.tele2.ru.tele2.download.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface DownloadView extends BaseView {
    void onUpdateSongQueueInfo(List<Song> songs);
    void onOfflineSongsGet(List<Song> songs);
    void onDeleteCompleted(Song song);
    void putNewFinished();
}
