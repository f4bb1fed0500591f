package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Factory for RxSchedulers. get() forwards to the module every time, so each call gets a new
 * instance.
 */
public final class RxModule_ProvideRxSchedulersFactory
		implements Factory<RxSchedulers> {
	private final RxModule module;

	public RxModule_ProvideRxSchedulersFactory(
			RxModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public RxSchedulers get() {
		return Preconditions.checkNotNull(module.provideRxSchedulers(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RxSchedulers> create(RxModule module) {
		return new RxModule_ProvideRxSchedulersFactory(module);
	}

	/**
	 * Proxies {@link RxModule#provideRxSchedulers()}.
	 */
	public static RxSchedulers proxyProvideRxSchedulers(
			RxModule instance) {
		return instance.provideRxSchedulers();
	}
}
