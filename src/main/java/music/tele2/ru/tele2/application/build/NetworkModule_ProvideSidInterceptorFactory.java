/*
 * Supplies an Interceptor made by NetworkModule.provideSidInterceptor from the Preferences that a
 * provider yields. Each get() asks the provider and then the module, with nothing kept between
 * calls, and a null interceptor is turned into a NullPointerException.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.utils.prefs.Preferences;

import okhttp3.Interceptor;

/**
 * Factory for the sid interceptor. Every get() builds a new one on the provided Preferences.
 */
public final class NetworkModule_ProvideSidInterceptorFactory
		implements Factory<Interceptor> {
	private final NetworkModule module;
	private final Provider<Preferences> preferencesProvider;

	public NetworkModule_ProvideSidInterceptorFactory(NetworkModule module,
			Provider<Preferences> preferencesProvider) {
		// These asserts run only when assertions are enabled; otherwise a null is stored and fails
		// in get().
		assert module != null;
		this.module = module;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public Interceptor get() {
		// Preferences are fetched before the module is called, so a provider exception leaves the
		// module untouched.
		return Preconditions.checkNotNull(
				module.provideSidInterceptor(preferencesProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Interceptor> create(NetworkModule module,
			Provider<Preferences> preferencesProvider) {
		return new NetworkModule_ProvideSidInterceptorFactory(module, preferencesProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideSidInterceptor(Preferences)}.
	 */
	public static Interceptor proxyProvideSidInterceptor(
			NetworkModule instance, Preferences preferences) {
		return instance.provideSidInterceptor(preferences);
	}
}
