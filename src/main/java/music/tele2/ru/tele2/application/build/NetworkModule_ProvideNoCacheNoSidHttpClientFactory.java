/*
 * Supplies the no_cache_no_sid OkHttpClient. Each get takes a Cache and the only-wifi interceptor
 * from their providers and passes them to NetworkModule.provideNoCacheNoSidHttpClient, so each
 * call builds a separate client.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNoCacheNoSidHttpClientFactory
		implements Factory<OkHttpClient> {
	private final NetworkModule module;
	private final Provider<Cache> cacheProvider;
	private final Provider<Interceptor> onlyWifiInterceptorProvider;

	public NetworkModule_ProvideNoCacheNoSidHttpClientFactory(
			NetworkModule module, Provider<Cache> cacheProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		// Enforced only when assertions are enabled; otherwise a null provider is stored and fails
		// on the first get.
		assert module != null;
		this.module = module;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert onlyWifiInterceptorProvider != null;
		this.onlyWifiInterceptorProvider = onlyWifiInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// A null client from the module is rejected with a NullPointerException carrying this
		// message.
		return Preconditions.checkNotNull(
				module.provideNoCacheNoSidHttpClient(cacheProvider.get(),
						onlyWifiInterceptorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OkHttpClient> create(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		return new NetworkModule_ProvideNoCacheNoSidHttpClientFactory(module,
				cacheProvider, onlyWifiInterceptorProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideNoCacheNoSidHttpClient(Cache,
	 * Interceptor)}.
	 */
	public static OkHttpClient proxyProvideNoCacheNoSidHttpClient(
			NetworkModule instance, Cache cache,
			Interceptor onlyWifiInterceptor) {
		// Called with ready values, so neither the providers nor the null check are involved.
		return instance.provideNoCacheNoSidHttpClient(cache,
				onlyWifiInterceptor);
	}
}
