/*
 * Dagger module for the play-queue screen: it holds the view given by the caller and builds the
 * model and presenter around it, taking the player service and queue info from the player's static
 * accessors.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueModel;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueuePresenter;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class QueueModule {
    private PlayerQueueView view;

    public QueueModule(PlayerQueueView view) {
        this.view = view;
    }

    @Provides
    PlayerQueueView provideView() {
        return view;
    }

    @Provides
    PlayerQueuePresenter providePresenter(RxSchedulers rxSchedulers,
                                          PlayerQueueView view,
                                          PlayerQueueModel model) {
        // A fresh CompositeDisposable is created on each call; the presenter constructor wants the
        // model before the view, unlike this method's parameter order.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new PlayerQueuePresenter(rxSchedulers, model, view,compositeDisposable);
    }

    @Provides
    PlayerQueueModel provideModel(PlayerService playerService) {
        return new PlayerQueueModel(playerService);
    }

    @Provides
    PlayerService providePlayerService() {
        return PlayerService.getSharedService();
    }
    @Provides
    PlayerQueueAppInfo provideQueueInfo(){
       // Throws ClassCastException if the player's queue info is not a PlayerQueueAppInfo; a null
       // result passes the cast but is rejected by the factory's null check.
       return  (PlayerQueueAppInfo) PlayerController.getQueueInfo();
    }
}
