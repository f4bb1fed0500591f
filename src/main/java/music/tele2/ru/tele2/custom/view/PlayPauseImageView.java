/*
 * Play/pause button tied to one queue: it shows the pause icon only while its own queue info
 * equals the player's current queue and the player is playing. changeState sets the icon and also
 * keeps the view registered as a player listener only while its queue matches. Song and state
 * callbacks call changeState again. Attaching runs changeState, and detaching unregisters the
 * view.
 */
package music.tele2.ru.tele2.custom.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import music.tele2.ru.playercore.main.MusicPlayer;
import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerListener;
import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.player.asyncPlaying.PlayAsyncUtil;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;

public class PlayPauseImageView extends AppCompatImageView implements PlayerListener {

    private PlayerQueueAppInfo currentQueueInfo;

    public PlayPauseImageView(Context context) {
        super(context);
    }

    public PlayPauseImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayPauseImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * While this is null, changeState shows the play icon and unregisters the view.
     */
    public void setCurrentQueueAppInfo(PlayerQueueAppInfo queueAppInfo){
        currentQueueInfo = queueAppInfo;
    }

    public void changeState(){
        // The player's queue info is cast to PlayerQueueAppInfo and compared with equals, so a
        // match depends on that class's equality.
        PlayerQueueAppInfo currentPlayerQueueInfo = (PlayerQueueAppInfo) PlayerController.getQueueInfo();
        if (currentQueueInfo != null && currentQueueInfo.equals(currentPlayerQueueInfo)){
            setImageResource(PlayerController.isPlaying() ? R.drawable.ic_pause_item : R.drawable.ic_play_items);
            PlayerController.getInstance().addListener(this);
        } else {
            setImageResource(R.drawable.ic_play_items);
            PlayerController.getInstance().removeListener(this);
        }
    }

    public void asyncPlay(){
        // Registers before playback starts so the later song and state callbacks refresh the icon;
        // changeState then drops the listener if the queues do not match.
        PlayerController.getInstance().addListener(this);
        PlayAsyncUtil.getInstance().play(currentQueueInfo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        changeState();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayerController.getInstance().removeListener(this);

    }

    @Override
    public void onSongChanged(StreamSong item, int position) {
        changeState();
    }

    @Override
    public void onPlayerPrepared() {

    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        changeState();
    }

    @Override
    public void onSongPreparing() {

    }

    @Override
    public void onSongPrepared() {

    }

    @Override
    public void mediaPlayerChanged(MusicPlayer newPlayer) {

    }

}
