/*
 * Supplies FavoritesApi by handing the current client, Gson converter factory and RxJava 2 adapter
 * factory from three providers to ApiServiceModule.provideFavoritesApi. get() holds no state
 * beyond the constructor's references, so repeated calls repeat the whole lookup and module call,
 * and a null from the module is turned into an exception.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same shape as the SubscriptionApi factory. DaggerAppComponent passes it the no_cache HTTP client.
 */
public final class ApiServiceModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  /**
   * Final references fixed in the constructor and read on every get().
   */
  private final ApiServiceModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public ApiServiceModule_ProvideFavoritesApiFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    // These asserts are skipped unless assertions are enabled, so a null module or provider may be
    // stored and only fail inside get().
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
  public FavoritesApi get() {
    // A provider that throws stops evaluation before the later providers run, since arguments are
    // evaluated left to right.
    return Preconditions.checkNotNull(
        module.provideFavoritesApi(clientProvider.get(), gsonProvider.get(), rxAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesApi> create(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    // Same result as calling the constructor.
    return new ApiServiceModule_ProvideFavoritesApiFactory(
        module, clientProvider, gsonProvider, rxAdapterProvider);
  }

  /** Proxies {@link ApiServiceModule#provideFavoritesApi(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static FavoritesApi proxyProvideFavoritesApi(
      ApiServiceModule instance,
      OkHttpClient client,
      GsonConverterFactory gson,
      RxJava2CallAdapterFactory rxAdapter) {
    return instance.provideFavoritesApi(client, gson, rxAdapter);
  }
}
