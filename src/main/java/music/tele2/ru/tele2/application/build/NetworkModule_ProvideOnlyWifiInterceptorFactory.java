/*
 * Supplies the Interceptor from NetworkModule.provideOnlyWifiInterceptor, which takes no
 * arguments, and rejects a null; the factory keeps no result between calls.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Factory for the only-wifi interceptor. Every get() builds a new one.
 */
public final class NetworkModule_ProvideOnlyWifiInterceptorFactory
		implements Factory<Interceptor> {
	private final NetworkModule module;

	public NetworkModule_ProvideOnlyWifiInterceptorFactory(
			NetworkModule module) {
		// Has effect only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public Interceptor get() {
		// A null interceptor throws NullPointerException here instead of reaching a caller.
		return Preconditions.checkNotNull(module.provideOnlyWifiInterceptor(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Interceptor> create(NetworkModule module) {
		return new NetworkModule_ProvideOnlyWifiInterceptorFactory(module);
	}

	/**
	 * Proxies {@link NetworkModule#provideOnlyWifiInterceptor()}.
	 */
	public static Interceptor proxyProvideOnlyWifiInterceptor(
			NetworkModule instance) {
		// No null check, unlike get().
		return instance.provideOnlyWifiInterceptor();
	}
}
