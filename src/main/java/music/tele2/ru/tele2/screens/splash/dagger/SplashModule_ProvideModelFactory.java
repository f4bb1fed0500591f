/*
 * Produces a SplashModel by pulling an AuthApi, a ProfileApi and a Preferences from their
 * providers and passing them to SplashModule.provideModel. The providers are resolved on every get
 * call, not at construction. Since provideModel itself creates a new object, each get yields a
 * fresh model.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.splash.core.SplashModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class SplashModule_ProvideModelFactory implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashModule_ProvideModelFactory(SplashModule module,
      Provider<AuthApi> authApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<Preferences> preferencesProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise the arguments are stored
    // as given.
    assert module != null;
    this.module = module;
    assert authApiProvider != null;
    this.authApiProvider = authApiProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashModel get() {
    // If provideModel returns null, this throws a NullPointerException with the given message
    // instead of returning the null.
    return Preconditions.checkNotNull(
        module.provideModel(authApiProvider.get(), profileApiProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashModel> create(SplashModule module,
      Provider<AuthApi> authApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<Preferences> preferencesProvider) {
    return new SplashModule_ProvideModelFactory(module, authApiProvider, profileApiProvider, preferencesProvider);
  }

  /**
   * Calls the module directly with ready instances, bypassing both the providers and the null
   * check.
   */
  public static SplashModel proxyProvideModel(SplashModule instance, AuthApi authApi,
      ProfileApi profileApi, Preferences prefs) {
    return instance.provideModel(authApi, profileApi, prefs);
  }
}
