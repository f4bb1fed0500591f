/*
 * Fills the presenter and preferences fields of a ProfileUtil from two providers. injectMembers
 * sets both fields in one call, while the static inject methods each set a single field on the
 * given instance. Every value comes from a get on its provider at the moment of injection.
 */
package music.tele2.ru.tele2.utilsProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilPresenter;

public final class ProfileUtil_MembersInjector implements MembersInjector<ProfileUtil> {
  private final Provider<ProfileUtilPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public ProfileUtil_MembersInjector(
      Provider<ProfileUtilPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileUtil> create(
      Provider<ProfileUtilPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new ProfileUtil_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileUtil instance) {
    // A null target is rejected with this exception before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenter(
      ProfileUtil instance, Provider<ProfileUtilPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferences(
      ProfileUtil instance, Provider<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
