/*
 * View contract for the play-queue screen, receiving the queue's songs through attach.
 */
package music.tele2.ru.tele2.screens.playerQueue.core;

import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface PlayerQueueView extends BaseAttachView <List<Song>>{
}
