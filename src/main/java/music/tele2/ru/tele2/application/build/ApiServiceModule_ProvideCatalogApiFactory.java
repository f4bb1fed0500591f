/*
 * Supplies CatalogApi: each get() obtains a client, a Gson converter factory and an RxJava 2 call
 * adapter factory from its providers and builds the service through
 * ApiServiceModule.provideCatalogApi, throwing if that returns null. Nothing is cached in the
 * factory itself.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same shape as the SubscriptionApi factory. DaggerAppComponent passes it the catalog HTTP client.
 */
public final class ApiServiceModule_ProvideCatalogApiFactory implements Factory<CatalogApi> {
  /**
   * All four references are final and fixed at construction.
   */
  private final ApiServiceModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public ApiServiceModule_ProvideCatalogApiFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    // Checked only when the JVM runs with assertions on; with them off, a null here surfaces as a
    // NullPointerException at the first get().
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
  public CatalogApi get() {
    // The three providers are consulted in argument order, client first;
    // Preconditions.checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCatalogApi(clientProvider.get(), gsonProvider.get(), rxAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CatalogApi> create(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    return new ApiServiceModule_ProvideCatalogApiFactory(
        module, clientProvider, gsonProvider, rxAdapterProvider);
  }

  /** Proxies {@link ApiServiceModule#provideCatalogApi(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static CatalogApi proxyProvideCatalogApi(
      ApiServiceModule instance,
      OkHttpClient client,
      GsonConverterFactory gson,
      RxJava2CallAdapterFactory rxAdapter) {
    // Unlike get(), returns whatever the module gives, null included.
    return instance.provideCatalogApi(client, gson, rxAdapter);
  }
}
