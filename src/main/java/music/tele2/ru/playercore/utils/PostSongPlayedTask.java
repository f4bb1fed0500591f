/*
 * A Timer that ticks every 2 ms for a 10000 ms duration and holds a context and a song. Elapsed
 * time is summed per tick, so it finishes after 5000 ticks, which takes roughly ten seconds or
 * more of wall time.
 */
package music.tele2.ru.playercore.utils;

import android.content.Context;

import music.tele2.ru.playercore.model.StreamSong;

public class PostSongPlayedTask extends Timer {

    public static final int DELAY_BEFORE_POST_SONG_PLAYED = 10000;

    private Context mContext;
    private StreamSong mSong;
    private boolean isFinished;

    public PostSongPlayedTask(Context contxet, StreamSong item) {
        super(2, DELAY_BEFORE_POST_SONG_PLAYED);

        mContext = contxet;
        mSong = item;

        isFinished = false;
    }

    @Override
    protected void onTick() {
    }

    @Override
    protected void onFinish() {
    }
}
