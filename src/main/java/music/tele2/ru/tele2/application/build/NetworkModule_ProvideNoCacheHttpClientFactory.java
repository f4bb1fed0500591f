/*
 * Supplies the no_cache OkHttpClient. Each get fetches a Cache, the sid interceptor and the
 * only-wifi interceptor from their providers and passes them to
 * NetworkModule.provideNoCacheHttpClient, so each call yields a new client.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNoCacheHttpClientFactory
		implements Factory<OkHttpClient> {
	private final NetworkModule module;
	private final Provider<Cache> cacheProvider;
	/**
	 * Both interceptor providers have the same type, so only their position tells the sid one from
	 * the only-wifi one.
	 */
	private final Provider<Interceptor> sidInterceptorProvider;
	private final Provider<Interceptor> onlyWifiInterceptorProvider;

	public NetworkModule_ProvideNoCacheHttpClientFactory(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> sidInterceptorProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		// These checks hold only when assertions are enabled; otherwise a null provider surfaces
		// as an exception in get.
		assert module != null;
		this.module = module;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert sidInterceptorProvider != null;
		this.sidInterceptorProvider = sidInterceptorProvider;
		assert onlyWifiInterceptorProvider != null;
		this.onlyWifiInterceptorProvider = onlyWifiInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// Providers are read in argument order, and a null client becomes a NullPointerException
		// with the message below.
		return Preconditions.checkNotNull(
				module.provideNoCacheHttpClient(cacheProvider.get(),
						sidInterceptorProvider.get(),
						onlyWifiInterceptorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OkHttpClient> create(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> sidInterceptorProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		return new NetworkModule_ProvideNoCacheHttpClientFactory(module,
				cacheProvider, sidInterceptorProvider,
				onlyWifiInterceptorProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideNoCacheHttpClient(Cache, Interceptor,
	 * Interceptor)}.
	 */
	public static OkHttpClient proxyProvideNoCacheHttpClient(
			NetworkModule instance, Cache cache, Interceptor sidInterceptor,
			Interceptor onlyWifiInterceptor) {
		// Bypasses the providers and the null check and returns the module's result unchanged.
		return instance.provideNoCacheHttpClient(cache, sidInterceptor,
				onlyWifiInterceptor);
	}
}
