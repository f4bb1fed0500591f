/*
 * Supplies an okhttp3 Cache: get() takes a folder from the File provider and passes it to
 * NetworkModule.provideCache, rejecting a null. Nothing is stored, so each get() asks the provider
 * and the module afresh.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Factory for the HTTP cache. Every get() builds a new Cache on the provided folder.
 */
public final class NetworkModule_ProvideCacheFactory
		implements Factory<Cache> {
	private final NetworkModule module;
	private final Provider<File> fileProvider;

	public NetworkModule_ProvideCacheFactory(NetworkModule module,
			Provider<File> fileProvider) {
		// Assertions are off by default, in which case nulls pass and fail later in get().
		assert module != null;
		this.module = module;
		assert fileProvider != null;
		this.fileProvider = fileProvider;
	}

	@Override
	public Cache get() {
		// The folder is fetched before the module runs; a provider exception means the module is
		// not called.
		return Preconditions.checkNotNull(
				module.provideCache(fileProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Cache> create(NetworkModule module,
			Provider<File> fileProvider) {
		return new NetworkModule_ProvideCacheFactory(module, fileProvider);
	}

	/**
	 * Proxies {@link NetworkModule#provideCache(File)}.
	 */
	public static Cache proxyProvideCache(
			NetworkModule instance, File file) {
		// Bypasses the provider and the null check.
		return instance.provideCache(file);
	}
}
