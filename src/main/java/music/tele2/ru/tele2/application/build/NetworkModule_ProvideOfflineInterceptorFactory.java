/*
 * Supplies an okhttp3 Interceptor built by NetworkModule.provideOfflineInterceptor from a Context
 * that a provider hands over on each get(). The factory keeps only the module and the provider, so
 * every call repeats both steps, and a null interceptor is refused.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Factory for the offline interceptor. Every get() builds a new one on the provided Context.
 */
public final class NetworkModule_ProvideOfflineInterceptorFactory
		implements Factory<Interceptor> {
	private final NetworkModule module;
	private final Provider<Context> contextProvider;

	public NetworkModule_ProvideOfflineInterceptorFactory(NetworkModule module,
			Provider<Context> contextProvider) {
		// Only checked with assertions enabled; otherwise nulls are stored and break inside get().
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public Interceptor get() {
		// The Context is fetched first; if its provider throws, the module is never called.
		return Preconditions.checkNotNull(
				module.provideOfflineInterceptor(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Interceptor> create(NetworkModule module,
			Provider<Context> contextProvider) {
		return new NetworkModule_ProvideOfflineInterceptorFactory(module, contextProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideOfflineInterceptor(Context)}.
	 */
	public static Interceptor proxyProvideOfflineInterceptor(
			NetworkModule instance, Context context) {
		return instance.provideOfflineInterceptor(context);
	}
}
