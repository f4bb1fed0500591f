/*
 * Fills the presenter and preferences fields of a ProfileFragment from two Providers.
 * injectMembers sets both in one call, and each static method sets just one field. Every call asks
 * its Provider again, so whether the same object comes back depends on the Provider.
 */
package music.tele2.ru.tele2.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.profile.core.ProfilePresenter;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> presenterProvider, Provider<Preferences> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider, Provider<Preferences> preferencesProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment fails here with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * There is no null check on instance here, so a null fragment throws when the field is assigned.
   */
  public static void injectPresenter(
      ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferences(
      ProfileFragment instance, Provider<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
