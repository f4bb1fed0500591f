/*
 * Supplies the Interceptor returned by NetworkModule.provideResponseInterceptor, a method with no
 * inputs, after checking it is not null; each get() calls the module again.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Factory for the response interceptor, which rewrites Cache-Control. Every get() builds a new one.
 */
public final class NetworkModule_ProvideResponseInterceptorFactory
		implements Factory<Interceptor> {
	private final NetworkModule module;

	public NetworkModule_ProvideResponseInterceptorFactory(
			NetworkModule module) {
		// Ignored when assertions are disabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public Interceptor get() {
		// checkNotNull throws NullPointerException with this message on a null result.
		return Preconditions.checkNotNull(module.provideResponseInterceptor(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Interceptor> create(NetworkModule module) {
		return new NetworkModule_ProvideResponseInterceptorFactory(module);
	}

	/**
	 * Proxies {@link NetworkModule#provideResponseInterceptor()}.
	 */
	public static Interceptor proxyProvideResponseInterceptor(
			NetworkModule instance) {
		// Hands back the module's value unchecked.
		return instance.provideResponseInterceptor();
	}
}
