/*
 * Callback that hands a fetched song list and its queue info back for playback.
 */
package music.tele2.ru.tele2.player.asyncPlaying.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.utils.mvp.BaseView;

public interface PlayAsyncView extends BaseView {
    void attach(List<Song> songs, PlayerQueueAppInfo playerQueueAppInfo);
}
