package music.tele2.ru.playercore;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Android's audio output plays in time, Robolectric's takes what is written at once (a song
 * would end at once): here the play head moves with the clock while playing, never past what
 * was written.
 */
@Implements(AudioTrack.class)
public class TimedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long played;
    private long last;

    @Implementation
    @Override
    protected void play() {
        super.play();
        last = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            played += (now - last) * track.getSampleRate() / 1000;
        }
        last = now;
        played = Math.min(played, super.getPlaybackHeadPosition());
        return (int) played;
    }
}
