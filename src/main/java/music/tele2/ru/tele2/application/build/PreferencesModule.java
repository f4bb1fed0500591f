/*
 * Binds Preferences for injection, returning on each request whatever Preferences.getInstance
 * gives.
 */
package music.tele2.ru.tele2.application.build;

import dagger.Provides;

import music.tele2.ru.tele2.utils.prefs.Preferences;

@dagger.Module
public class PreferencesModule {

    @Provides
    Preferences providePreferences() {
        return Preferences.getInstance();
    }
}
