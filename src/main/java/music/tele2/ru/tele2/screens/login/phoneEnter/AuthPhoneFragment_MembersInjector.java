/*
 * Fills the fragment's injected view and presenter fields from two providers. A component passes
 * the providers once through create or the constructor, then calls injectMembers for each
 * fragment; each call asks both providers again for values. The static methods set a single field
 * from a given provider.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhonePresenter;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;

public final class AuthPhoneFragment_MembersInjector implements MembersInjector<AuthPhoneFragment> {
  private final Provider<AuthPhoneView> viewProvider;
  private final Provider<AuthPhonePresenter> presenterProvider;

  public AuthPhoneFragment_MembersInjector(
      Provider<AuthPhoneView> viewProvider, Provider<AuthPhonePresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise null providers are stored
    // as-is.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthPhoneFragment> create(
      Provider<AuthPhoneView> viewProvider, Provider<AuthPhonePresenter> presenterProvider) {
    return new AuthPhoneFragment_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthPhoneFragment instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      AuthPhoneFragment instance, Provider<AuthPhoneView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      AuthPhoneFragment instance, Provider<AuthPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
