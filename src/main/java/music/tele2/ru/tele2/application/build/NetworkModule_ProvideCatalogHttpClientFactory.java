/*
 * Supplies the catalog OkHttpClient. Each get asks all five providers for a value, in parameter
 * order, and hands them to NetworkModule.provideCatalogHttpClient, whose add order decides the
 * path a request takes. The static create method builds the factory, and the proxy calls the
 * module method directly.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCatalogHttpClientFactory
		implements Factory<OkHttpClient> {
	private final NetworkModule module;
	private final Provider<Cache> cacheProvider;
	/**
	 * The four interceptor providers share one type and are told apart only by position. Swapping
	 * two of them in the constructor would change which interceptor sits where in the chain
	 * without any type error.
	 */
	private final Provider<Interceptor> sidInterceptorProvider;
	private final Provider<Interceptor> offlineInterceptorProvider;
	private final Provider<Interceptor> responseInterceptorProvider;
	private final Provider<Interceptor> onlyWifiInterceptorProvider;

	public NetworkModule_ProvideCatalogHttpClientFactory(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> sidInterceptorProvider,
			Provider<Interceptor> offlineInterceptorProvider,
			Provider<Interceptor> responseInterceptorProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		// Asserts are active only with assertions enabled; without them a null provider is kept
		// and fails only when get calls it.
		assert module != null;
		this.module = module;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert sidInterceptorProvider != null;
		this.sidInterceptorProvider = sidInterceptorProvider;
		assert offlineInterceptorProvider != null;
		this.offlineInterceptorProvider = offlineInterceptorProvider;
		assert responseInterceptorProvider != null;
		this.responseInterceptorProvider = responseInterceptorProvider;
		assert onlyWifiInterceptorProvider != null;
		this.onlyWifiInterceptorProvider = onlyWifiInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// Provider values are taken left to right, cache first. A null client from the module
		// causes a NullPointerException with the message below.
		return Preconditions.checkNotNull(module.provideCatalogHttpClient(
				cacheProvider.get(), sidInterceptorProvider.get(),
				offlineInterceptorProvider.get(),
				responseInterceptorProvider.get(),
				onlyWifiInterceptorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OkHttpClient> create(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> sidInterceptorProvider,
			Provider<Interceptor> offlineInterceptorProvider,
			Provider<Interceptor> responseInterceptorProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		return new NetworkModule_ProvideCatalogHttpClientFactory(module,
				cacheProvider, sidInterceptorProvider,
				offlineInterceptorProvider, responseInterceptorProvider,
				onlyWifiInterceptorProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideCatalogHttpClient(Cache, Interceptor,
	 * Interceptor, Interceptor, Interceptor)}.
	 */
	public static OkHttpClient proxyProvideCatalogHttpClient(
			NetworkModule instance, Cache cache, Interceptor sidInterceptor,
			Interceptor offlineInterceptor, Interceptor responseInterceptor,
			Interceptor onlyWifiInterceptor) {
		// Skips the providers and the null check: the given values go straight to the module, and
		// its result is returned as is, null included.
		return instance.provideCatalogHttpClient(cache, sidInterceptor,
				offlineInterceptor, responseInterceptor, onlyWifiInterceptor);
	}
}
