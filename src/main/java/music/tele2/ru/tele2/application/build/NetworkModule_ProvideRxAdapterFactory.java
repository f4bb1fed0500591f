/*
 * Supplies the RxJava2CallAdapterFactory from NetworkModule.provideRxAdapter, which needs no
 * inputs; get() refuses a null and keeps nothing between calls.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Factory for the RxJava 2 call adapter. Every get() creates a new adapter factory.
 */
public final class NetworkModule_ProvideRxAdapterFactory
		implements Factory<RxJava2CallAdapterFactory> {
	private final NetworkModule module;

	public NetworkModule_ProvideRxAdapterFactory(
			NetworkModule module) {
		// Checked only with assertions on; a null module otherwise fails at get().
		assert module != null;
		this.module = module;
	}

	@Override
	public RxJava2CallAdapterFactory get() {
		// The module is called on every get(), as this factory stores no earlier adapter.
		return Preconditions.checkNotNull(module.provideRxAdapter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RxJava2CallAdapterFactory> create(NetworkModule module) {
		return new NetworkModule_ProvideRxAdapterFactory(module);
	}

	/**
	 * Proxies {@link NetworkModule#provideRxAdapter()}.
	 */
	public static RxJava2CallAdapterFactory proxyProvideRxAdapter(
			NetworkModule instance) {
		// Skips the null check that get() performs.
		return instance.provideRxAdapter();
	}
}
