/*
 * Adapts PhoneDefinedModule.provideModel to a Provider. On each get() it pulls an AuthApi and a
 * ProfileApi from its providers, asks the module for a model and rejects a null result. The
 * component wraps it in DoubleCheck, so there it runs once per component.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneDefinedModule_ProvideModelFactory implements Factory<PhoneDefinedModel> {
  private final PhoneDefinedModule module;

  private final Provider<AuthApi> apiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  // The asserts below check only when assertions are enabled.
  public PhoneDefinedModule_ProvideModelFactory(PhoneDefinedModule module,
      Provider<AuthApi> apiProvider, Provider<ProfileApi> profileApiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public PhoneDefinedModel get() {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(module.provideModel(apiProvider.get(), profileApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneDefinedModel> create(PhoneDefinedModule module,
      Provider<AuthApi> apiProvider, Provider<ProfileApi> profileApiProvider) {
    return new PhoneDefinedModule_ProvideModelFactory(module, apiProvider, profileApiProvider);
  }

  // Calls the module directly with ready values, skipping the providers and the null check.
  public static PhoneDefinedModel proxyProvideModel(PhoneDefinedModule instance, AuthApi api,
      ProfileApi profileApi) {
    return instance.provideModel(api, profileApi);
  }
}
