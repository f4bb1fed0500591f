/*
 * Fills the presenter and preferences fields of the code-entry fragment from two providers. The
 * constructor takes both providers, and injectMembers sets both fields. The static methods each
 * set one field from the provider they are given.
 */
package music.tele2.ru.tele2.screens.login.codeEnter;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterPresenter;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class CodeEnterFragment_MembersInjector
    implements MembersInjector<CodeEnterFragment> {
  private final Provider<CodeEnterPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public CodeEnterFragment_MembersInjector(
      Provider<CodeEnterPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    // The asserts check the providers only when assertions are enabled; otherwise null is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CodeEnterFragment> create(
      Provider<CodeEnterPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new CodeEnterFragment_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CodeEnterFragment instance) {
    // Fails fast with a clear message instead of a bare dereference of a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider; whether it is a new object depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenter(
      CodeEnterFragment instance, Provider<CodeEnterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreferences(
      CodeEnterFragment instance, Provider<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
