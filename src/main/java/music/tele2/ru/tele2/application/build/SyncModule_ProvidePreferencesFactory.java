/*
 * Supplies UserInfoSyncManager. Each get takes a ProfileApi and RxSchedulers from their providers
 * and passes them to SyncModule.providePreferences, so every call yields a new manager built from
 * whatever those providers return at that moment.
 */
package music.tele2.ru.tele2.application.build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SyncModule_ProvidePreferencesFactory
		implements Factory<UserInfoSyncManager> {
	private final SyncModule module;
	private final Provider<ProfileApi> profileApiProvider;
	private final Provider<RxSchedulers> rxSchedulersProvider;

	public SyncModule_ProvidePreferencesFactory(SyncModule module,
			Provider<ProfileApi> profileApiProvider,
			Provider<RxSchedulers> rxSchedulersProvider) {
		// These asserts take effect only when assertions are enabled; otherwise a null provider is
		// kept and fails when get calls it.
		assert module != null;
		this.module = module;
		assert profileApiProvider != null;
		this.profileApiProvider = profileApiProvider;
		assert rxSchedulersProvider != null;
		this.rxSchedulersProvider = rxSchedulersProvider;
	}

	@Override
	public UserInfoSyncManager get() {
		// ProfileApi is fetched before RxSchedulers, and a null manager becomes a
		// NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.providePreferences(profileApiProvider.get(),
						rxSchedulersProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserInfoSyncManager> create(SyncModule module,
			Provider<ProfileApi> profileApiProvider,
			Provider<RxSchedulers> rxSchedulersProvider) {
		return new SyncModule_ProvidePreferencesFactory(module,
				profileApiProvider, rxSchedulersProvider);
	}

	/**
	 * Proxies {@link SyncModule#providePreferences(ProfileApi, RxSchedulers)}.
	 */
	public static UserInfoSyncManager proxyProvidePreferences(
			SyncModule instance, ProfileApi profileApi,
			RxSchedulers rxSchedulers) {
		// Skips the providers and the null check, so the caller supplies both dependencies and
		// receives the module's result unchanged.
		return instance.providePreferences(profileApi, rxSchedulers);
	}
}
