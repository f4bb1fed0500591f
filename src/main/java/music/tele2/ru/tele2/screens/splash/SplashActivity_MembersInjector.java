/*
 * Fills a SplashActivity's injected fields, the presenter and then the preferences, from two
 * providers. injectMembers requires a non-null activity, while the static helpers each set one
 * field.
 */
package music.tele2.ru.tele2.screens.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.splash.core.SplashPresenter;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<Preferences> preferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider, Provider<Preferences> preferencesProvider) {
    // Null providers are caught only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider, Provider<Preferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails fast with this message instead of a bare field-access
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the instance, so a null instance fails when the
   * field is assigned.
   */
  public static void injectPresenter(
      SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferences(
      SplashActivity instance, Provider<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
