/*
 * Dagger factory that builds the SubscriptionApi by passing an HTTP client, a Gson converter
 * factory and an RxJava2 call adapter factory, each taken from its own provider, to
 * ApiServiceModule.provideSubscriptionApiService. DaggerAppComponent gets it through create() and
 * wraps it in DoubleCheck, so get() normally runs once per component.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SubscriptionApi;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceModule_ProvideSubscriptionApiServiceFactory implements Factory<SubscriptionApi> {
  private final ApiServiceModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public ApiServiceModule_ProvideSubscriptionApiServiceFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert rxAdapterProvider != null;
    this.rxAdapterProvider = rxAdapterProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Each call asks all three providers again and calls the module again. A null result throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSubscriptionApiService(clientProvider.get(), gsonProvider.get(), rxAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionApi> create(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    return new ApiServiceModule_ProvideSubscriptionApiServiceFactory(
        module, clientProvider, gsonProvider, rxAdapterProvider);
  }

  /** Proxies {@link ApiServiceModule#provideSubscriptionApiService(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static SubscriptionApi proxyProvideSubscriptionApiService(
      ApiServiceModule instance,
      OkHttpClient client,
      GsonConverterFactory gson,
      RxJava2CallAdapterFactory rxAdapter) {
    // Calls the module directly with arguments that are already built. Unlike get(), it does not
    // check the result for null.
    return instance.provideSubscriptionApiService(client, gson, rxAdapter);
  }
}
