/*
 * Row for the play-queue list: a tap plays the track at that position of the player's current
 * queue, and the more button opens the song's context dialog on the hosting activity.
 */
package music.tele2.ru.tele2.screens.playerQueue.adapter;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.contextMenu.pageSong.ContextSongDialog;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class QueueSongHolder extends SongHolder {

    private WeakReference<CoreActivity> coreActivityWR;

    public QueueSongHolder(View itemView,
                           SongClickListener songClickListener,
                           WeakReference<CoreActivity> coreActivityWR) {
        super(itemView, songClickListener, "Line");
        this.coreActivityWR = coreActivityWR;
    }

    @Override
    protected void clickItem(int position, List<Song> songs,
                             PlayerQueueAppInfo playerQueueAppInfo) {
        // The song list and queue info are not used, because the row already belongs to the active
        // queue; only the index is passed to the player.
        PlayerController.playSong(position);
    }

    @Override
    protected void onMoreClicked() {
        // Once the activity has been collected, the click does nothing.
        if (coreActivityWR.get() != null) {
            ContextSongDialog.start(coreActivityWR.get(), song);
        }
    }
}
