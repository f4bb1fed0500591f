/*
 * Builds a new UserInfoSyncManager for each injection from the injected ProfileApi and
 * RxSchedulers; no scope is declared, so instances are not shared.
 */
package music.tele2.ru.tele2.application.build;

import dagger.Provides;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class SyncModule {

    @Provides
    UserInfoSyncManager providePreferences(final ProfileApi profileApi, RxSchedulers rxSchedulers) {
        return new UserInfoSyncManager(profileApi, rxSchedulers);
    }
}
