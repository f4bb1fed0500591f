/*
 * Supplies MusicFragment's presenter field from a Provider; the field is package-private, which
 * lets this same-package class assign it directly.
 */
package music.tele2.ru.tele2.screens.main.musicPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.core.MusicPresenter;

public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
  private final Provider<MusicPresenter> presenterProvider;

  public MusicFragment_MembersInjector(Provider<MusicPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MusicFragment> create(Provider<MusicPresenter> presenterProvider) {
    return new MusicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MusicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so the provider's scope decides whether instances are
    // shared.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment, but without the null check on instance.
   */
  public static void injectPresenter(
      MusicFragment instance, Provider<MusicPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
