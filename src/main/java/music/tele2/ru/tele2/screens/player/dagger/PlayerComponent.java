/*
 * Declares a player-scoped component that depends on AppComponent and uses PlayerModule; its one
 * method injects a BasePlayerView's fields.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.player.view.BasePlayerView;

@PlayerScope
@Component(dependencies = AppComponent.class, modules = PlayerModule.class)
public interface PlayerComponent {
    void inject(BasePlayerView activity);
}
