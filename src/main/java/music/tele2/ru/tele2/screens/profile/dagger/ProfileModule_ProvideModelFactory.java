/*
 * Adapts ProfileModule.provideModel to a Provider. get resolves the three dependencies from their
 * providers on every call, passes them in and rejects a null result. The component wraps this
 * factory in DoubleCheck, so get runs once per component there. Used on its own, each get would
 * build a new ProfileModel.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.screens.profile.core.ProfileModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class ProfileModule_ProvideModelFactory implements Factory<ProfileModel> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public ProfileModule_ProvideModelFactory(
      ProfileModule module,
      Provider<ProfileApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    // The asserts check only with assertions enabled; the component passes its provider fields,
    // all set in initialize before create is called.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert subscriptionApiProvider != null;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public ProfileModel get() {
    // A null from provideModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(
            apiProvider.get(), preferencesProvider.get(), subscriptionApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileModel> create(
      ProfileModule module,
      Provider<ProfileApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new ProfileModule_ProvideModelFactory(
        module, apiProvider, preferencesProvider, subscriptionApiProvider);
  }

  /** Proxies {@link ProfileModule#provideModel(ProfileApi, Preferences, SubscriptionApi)}. */
  public static ProfileModel proxyProvideModel(
      ProfileModule instance,
      ProfileApi api,
      Preferences preferences,
      SubscriptionApi subscriptionApi) {
    // Skips the providers, the null check and any scoping, so each call makes a new ProfileModel.
    return instance.provideModel(api, preferences, subscriptionApi);
  }
}
