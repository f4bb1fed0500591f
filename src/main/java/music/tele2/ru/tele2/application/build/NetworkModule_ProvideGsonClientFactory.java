/*
 * Supplies the GsonConverterFactory from NetworkModule.provideGsonClient, which takes no inputs;
 * each get() calls the module once more.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for the Gson converter. Every get() creates a new converter factory.
 */
public final class NetworkModule_ProvideGsonClientFactory
		implements Factory<GsonConverterFactory> {
	private final NetworkModule module;

	public NetworkModule_ProvideGsonClientFactory(
			NetworkModule module) {
		// A no-op unless assertions are on; a null module then fails at the first get().
		assert module != null;
		this.module = module;
	}

	@Override
	public GsonConverterFactory get() {
		// A null converter factory is refused here with this message rather than handed on.
		return Preconditions.checkNotNull(module.provideGsonClient(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<GsonConverterFactory> create(NetworkModule module) {
		return new NetworkModule_ProvideGsonClientFactory(module);
	}

	/**
	 * Proxies {@link NetworkModule#provideGsonClient()}.
	 */
	public static GsonConverterFactory proxyProvideGsonClient(
			NetworkModule instance) {
		return instance.provideGsonClient();
	}
}
