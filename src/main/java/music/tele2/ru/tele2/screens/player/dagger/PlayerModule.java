/*
 * Supplies a PlayerController and a PlayerUtilities under the player scope, so each is created
 * once per component.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import dagger.Module;
import dagger.Provides;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.playercore.utils.PlayerUtilities;
import music.tele2.ru.tele2.application.App;

@Module
public class PlayerModule {

    @PlayerScope
    @Provides
    PlayerController provideController() {
        // When no shared player service exists yet, it is started through the application before
        // the controller is returned from PlayerController.getInstance().
        if (PlayerService.getSharedService() == null) {
            App.get().startPlayerService();
        }
        return PlayerController.getInstance();
    }

    @PlayerScope
    @Provides
    PlayerUtilities providePlayerUtils() {
        return new PlayerUtilities();
    }

}
