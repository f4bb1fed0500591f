/*
 * Dagger factory that produces the TagsApi by feeding an HTTP client, a Gson converter factory and
 * an RxJava2 call adapter factory from three providers into ApiServiceModule.provideTagsApi. In
 * DaggerAppComponent it receives the catalog HTTP client provider and is wrapped in DoubleCheck.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.TagsApi;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceModule_ProvideTagsApiFactory implements Factory<TagsApi> {
  private final ApiServiceModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> gsonProvider;
  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public ApiServiceModule_ProvideTagsApiFactory(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    // The asserts only fire when assertions are enabled at runtime. Without them a null provider
    // is kept and shows up as a NullPointerException on the first get().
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
  public TagsApi get() {
    // Resolves the client, converter and adapter on every call, so any caching is left to the
    // caller. A null from provideTagsApi becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTagsApi(clientProvider.get(), gsonProvider.get(), rxAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagsApi> create(
      ApiServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    return new ApiServiceModule_ProvideTagsApiFactory(
        module, clientProvider, gsonProvider, rxAdapterProvider);
  }

  /** Proxies {@link ApiServiceModule#provideTagsApi(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static TagsApi proxyProvideTagsApi(
      ApiServiceModule instance,
      OkHttpClient client,
      GsonConverterFactory gson,
      RxJava2CallAdapterFactory rxAdapter) {
    // There is no null check here: whatever provideTagsApi returns, null included, is passed
    // straight back.
    return instance.provideTagsApi(client, gson, rxAdapter);
  }
}
