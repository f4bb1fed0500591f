/*
 * Produces ProfileUtilModel instances by calling the module's provideModel with an API taken from
 * its provider. get asks for the API and builds a new model on every call, and it rejects a null
 * result. proxyProvideModel calls the module directly with an API the caller already holds and
 * returns the result without a null check.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilModel;

public final class ProfileUtilModule_ProvideModelFactory implements Factory<ProfileUtilModel> {
  private final ProfileUtilModule module;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public ProfileUtilModule_ProvideModelFactory(
      ProfileUtilModule module, Provider<SubscriptionApi> subscriptionApiProvider) {
    assert module != null;
    this.module = module;
    assert subscriptionApiProvider != null;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public ProfileUtilModel get() {
    // If provideModel returns null, this throws a NullPointerException with the message instead of
    // handing out a null model.
    return Preconditions.checkNotNull(
        module.provideModel(subscriptionApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUtilModel> create(
      ProfileUtilModule module, Provider<SubscriptionApi> subscriptionApiProvider) {
    return new ProfileUtilModule_ProvideModelFactory(module, subscriptionApiProvider);
  }

  /** Proxies {@link ProfileUtilModule#provideModel(SubscriptionApi)}. */
  public static ProfileUtilModel proxyProvideModel(
      ProfileUtilModule instance, SubscriptionApi subscriptionApi) {
    return instance.provideModel(subscriptionApi);
  }
}
