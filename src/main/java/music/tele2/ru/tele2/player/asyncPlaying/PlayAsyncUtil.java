/*
 * Lazily created singleton that fetches the songs of a queue and starts playing them. play resets
 * the presenter and sends a request. When the songs arrive, the presenter calls attach, which
 * resets the presenter again and starts the player at the first song with the same queue info.
 */
package music.tele2.ru.tele2.player.asyncPlaying;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncPresenter;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncView;
import music.tele2.ru.tele2.player.asyncPlaying.dagger.DaggerPlayAsyncComponent;
import music.tele2.ru.tele2.player.asyncPlaying.dagger.PlayAsyncModule;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;

public class PlayAsyncUtil implements PlayAsyncView {

    private static PlayAsyncUtil playAsyncUtil;

    public static PlayAsyncUtil getInstance() {
        if (playAsyncUtil == null) playAsyncUtil = new PlayAsyncUtil();
        return playAsyncUtil;
    }

    private PlayAsyncUtil() {
        // Dagger builds the component with this object as the view and injects presenter, so the
        // field is set before the constructor returns.
        DaggerPlayAsyncComponent.builder()
                .appComponent(App.getNetComponent())
                .playAsyncModule(new PlayAsyncModule(this))
                .build()
                .inject(this);
    }

    @Inject
    PlayAsyncPresenter presenter;

    public void play(PlayerQueueAppInfo playerQueueAppInfo) {
        // onDestroy runs before every new request, so each play starts from a reset presenter.
        presenter.onDestroy();
        presenter.sendRequest(playerQueueAppInfo);
    }

    @Override
    public void attach(List<Song> songs, PlayerQueueAppInfo playerQueueAppInfo) {
        presenter.onDestroy();
        // Playback always starts at index 0 of the fetched list.
        PlayerController.playSong(songs, 0, playerQueueAppInfo);
    }
}
