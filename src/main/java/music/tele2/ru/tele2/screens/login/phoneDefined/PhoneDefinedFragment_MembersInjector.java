/*
 * Fills the fragment's presenter field from a Provider, either through injectMembers on an
 * instance or through the static injectPresenter helper.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedPresenter;

public final class PhoneDefinedFragment_MembersInjector implements MembersInjector<PhoneDefinedFragment> {
  private final Provider<PhoneDefinedPresenter> presenterProvider;

  public PhoneDefinedFragment_MembersInjector(Provider<PhoneDefinedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneDefinedFragment> create(
      Provider<PhoneDefinedPresenter> presenterProvider) {
    return new PhoneDefinedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneDefinedFragment instance) {
    // Rejects a null target with NullPointerException; the static injectPresenter below performs
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PhoneDefinedFragment instance, Provider<PhoneDefinedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
