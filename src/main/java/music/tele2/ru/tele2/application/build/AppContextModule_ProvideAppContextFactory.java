/*
 * Supplies the application Context from AppContextModule.provideAppContext, refusing a null with a
 * NullPointerException; the factory keeps only the module.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context. get() hands back the Context the module was built with.
 */
public final class AppContextModule_ProvideAppContextFactory
		implements Factory<Context> {
	private final AppContextModule module;

	public AppContextModule_ProvideAppContextFactory(
			AppContextModule module) {
		// Effective only with assertions on; otherwise a null module fails at the first get().
		assert module != null;
		this.module = module;
	}

	@Override
	public Context get() {
		return Preconditions.checkNotNull(module.provideAppContext(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Equivalent to the constructor.
	 */
	public static Factory<Context> create(AppContextModule module) {
		return new AppContextModule_ProvideAppContextFactory(module);
	}

	/**
	 * Proxies {@link AppContextModule#provideAppContext()}.
	 */
	public static Context proxyProvideAppContext(
			AppContextModule instance) {
		// No null check here, unlike get().
		return instance.provideAppContext();
	}
}
