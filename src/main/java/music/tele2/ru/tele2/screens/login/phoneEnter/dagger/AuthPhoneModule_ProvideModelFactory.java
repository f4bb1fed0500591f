/*
 * Wraps AuthPhoneModule.provideModel as a Factory. Each get() pulls an AuthApi from its provider
 * and asks the module for a new AuthPhoneModel, rejecting a null result.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneModel;

public final class AuthPhoneModule_ProvideModelFactory
    implements Factory<AuthPhoneModel> {
  private final AuthPhoneModule module;

  private final Provider<AuthApi> apiProvider;

  public AuthPhoneModule_ProvideModelFactory(AuthPhoneModule module, Provider<AuthApi> apiProvider) {
    // These asserts only fire when Java assertions are enabled. With assertions off, a null
    // argument is stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthPhoneModel get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideModel
    // returns null.
    return Preconditions.checkNotNull(
        module.provideModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPhoneModel> create(AuthPhoneModule module, Provider<AuthApi> apiProvider) {
    return new AuthPhoneModule_ProvideModelFactory(module, apiProvider);
  }

  /** Proxies {@link AuthPhoneModule#provideModel(AuthApi)}. */
  public static AuthPhoneModel proxyProvideModel(AuthPhoneModule instance, AuthApi api) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideModel(api);
  }
}
