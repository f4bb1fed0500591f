/*
 * Supplies the cache folder: get() takes a Context from its provider, passes it to
 * NetworkModule.provideCacheFile and throws a NullPointerException if that yields null.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Factory for the folder of the HTTP cache, taken from the provided Context.
 */
public final class NetworkModule_ProvideCacheFileFactory
		implements Factory<File> {
	private final NetworkModule module;
	private final Provider<Context> contextProvider;

	public NetworkModule_ProvideCacheFileFactory(NetworkModule module,
			Provider<Context> contextProvider) {
		// Active only with assertions enabled; a null provider otherwise breaks at
		// contextProvider.get() in get().
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public File get() {
		// The Context provider is asked on every call, because the factory keeps no earlier File.
		return Preconditions.checkNotNull(
				module.provideCacheFile(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<File> create(NetworkModule module,
			Provider<Context> contextProvider) {
		return new NetworkModule_ProvideCacheFileFactory(module, contextProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideCacheFile(Context)}.
	 */
	public static File proxyProvideCacheFile(
			NetworkModule instance, Context context) {
		// Returns the module's File unchecked.
		return instance.provideCacheFile(context);
	}
}
