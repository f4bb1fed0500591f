/*
 * Adapts SubscriptionProblemModule.provideModel to a Provider. get pulls a ProfileApi, Preferences
 * and SubscriptionApi from the injected providers and passes them in the order the module method
 * declares. The component wraps this factory in a caching provider; get itself builds a new model
 * on every call, and a null result is rejected with a NullPointerException.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class SubscriptionProblemModule_ProvideModelFactory
    implements Factory<SubscriptionProblemModel> {
  private final SubscriptionProblemModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public SubscriptionProblemModule_ProvideModelFactory(
      SubscriptionProblemModule module,
      Provider<ProfileApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is accepted here and fails later, in get.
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
  public SubscriptionProblemModel get() {
    // The arguments follow the module method's order, which differs from the model constructor;
    // the module reorders them to subscriptionApi, profileApi, preferences.
    return Preconditions.checkNotNull(
        module.provideModel(
            apiProvider.get(), preferencesProvider.get(), subscriptionApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionProblemModel> create(
      SubscriptionProblemModule module,
      Provider<ProfileApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new SubscriptionProblemModule_ProvideModelFactory(
        module, apiProvider, preferencesProvider, subscriptionApiProvider);
  }

  /** Proxies {@link SubscriptionProblemModule#provideModel(ProfileApi, Preferences, SubscriptionApi)}. */
  public static SubscriptionProblemModel proxyProvideModel(
      SubscriptionProblemModule instance,
      ProfileApi profileApi,
      Preferences preferences,
      SubscriptionApi subscriptionApi) {
    // Calls the module directly without the null check, for callers that already hold all three
    // dependencies.
    return instance.provideModel(profileApi, preferences, subscriptionApi);
  }
}
