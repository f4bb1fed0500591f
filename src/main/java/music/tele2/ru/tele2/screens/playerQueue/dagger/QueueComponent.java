/*
 * Declares the play-queue graph: AppComponent supplies RxSchedulers, QueueModule supplies the
 * rest, and injecting PlayerQueueDialog is its only entry point.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog;

@Component(
        dependencies = {AppComponent.class},
        modules = {QueueModule.class}
)
public interface QueueComponent {
    void inject(PlayerQueueDialog queueDialog);
}
