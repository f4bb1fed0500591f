/*
 * Supplies Preferences by calling PreferencesModule.providePreferences on each get and turning a
 * null result into a NullPointerException with a fixed message. The create method builds the
 * factory, and the proxy calls the module method directly without that check.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class PreferencesModule_ProvidePreferencesFactory
		implements Factory<Preferences> {
	private final PreferencesModule module;

	public PreferencesModule_ProvidePreferencesFactory(
			PreferencesModule module) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public Preferences get() {
		return Preconditions.checkNotNull(module.providePreferences(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Preferences> create(PreferencesModule module) {
		return new PreferencesModule_ProvidePreferencesFactory(module);
	}

	/**
	 * Proxies {@link PreferencesModule#providePreferences()}.
	 */
	public static Preferences proxyProvidePreferences(
			PreferencesModule instance) {
		return instance.providePreferences();
	}
}
