/*
 * Supplies the auth OkHttpClient. Each get pulls a Cache and the only-wifi interceptor from their
 * providers and passes them to NetworkModule.provideAuthHttpClient, so every call builds a new
 * client.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthHttpClientFactory
		implements Factory<OkHttpClient> {
	private final NetworkModule module;
	private final Provider<Cache> cacheProvider;
	private final Provider<Interceptor> onlyWifiInterceptorProvider;

	public NetworkModule_ProvideAuthHttpClientFactory(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null argument is
		// stored and fails later in get.
		assert module != null;
		this.module = module;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert onlyWifiInterceptorProvider != null;
		this.onlyWifiInterceptorProvider = onlyWifiInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// A null result from the module method becomes a NullPointerException carrying this
		// message instead of being handed on.
		return Preconditions.checkNotNull(
				module.provideAuthHttpClient(cacheProvider.get(),
						onlyWifiInterceptorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OkHttpClient> create(NetworkModule module,
			Provider<Cache> cacheProvider,
			Provider<Interceptor> onlyWifiInterceptorProvider) {
		return new NetworkModule_ProvideAuthHttpClientFactory(module,
				cacheProvider, onlyWifiInterceptorProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideAuthHttpClient(Cache, Interceptor)}.
	 */
	public static OkHttpClient proxyProvideAuthHttpClient(
			NetworkModule instance, Cache cache,
			Interceptor onlyWifiInterceptor) {
		return instance.provideAuthHttpClient(cache, onlyWifiInterceptor);
	}
}
