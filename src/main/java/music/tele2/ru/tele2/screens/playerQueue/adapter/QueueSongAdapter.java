/*
 * Adapter for the play-queue list that reuses SongsAdapter's binding but swaps in QueueSongHolder
 * rows, handing each one the same weak activity reference so a row can open the song context menu.
 */
package music.tele2.ru.tele2.screens.playerQueue.adapter;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class QueueSongAdapter extends SongsAdapter {

    /**
     * Weak so the adapter does not keep the activity alive; every holder this adapter creates
     * shares this one reference.
     */
    private WeakReference<CoreActivity> coreActivityWR;

    public QueueSongAdapter(List<Song> songList, SongClickListener songClickListener, CoreActivity coreActivity) {
        super(songList, songClickListener, "Line");
        this.coreActivityWR = new WeakReference<>(coreActivity);
    }

    @Override
    protected SongHolder createSongHolder(View v) {
        return new QueueSongHolder(v, songClickListener.get(), coreActivityWR);
    }
}
