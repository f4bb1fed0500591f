/*
 * Dagger Factory that creates CodeEnterModel by calling CodeEnterModule.provideModel with an
 * AuthApi, ProfileApi and Preferences taken from their providers. create builds the factory from
 * the module and the three providers. proxyProvideModel calls the module method directly with
 * ready instances. The factory caches nothing, so whether one model is shared depends on how the
 * component wraps it.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class CodeEnterModule_ProvideModelFactory implements Factory<CodeEnterModel> {

    private final CodeEnterModule module;

    private final Provider<AuthApi> apiProvider;

    private final Provider<ProfileApi> profileApiProvider;

    private final Provider<Preferences> preferencesProvider;

    public CodeEnterModule_ProvideModelFactory(
            CodeEnterModule module,
            Provider<AuthApi> apiProvider,
            Provider<ProfileApi> profileApiProvider,
            Provider<Preferences> preferencesProvider) {
        // These asserts only run with assertions enabled; without them a null argument is stored
        // and fails later, inside get.
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert profileApiProvider != null;
        this.profileApiProvider = profileApiProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CodeEnterModel get() {
        // Each get resolves all three providers again. A null result throws NullPointerException
        // with this message, because provideModel is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideModel(apiProvider.get(), profileApiProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeEnterModel> create(
            CodeEnterModule module,
            Provider<AuthApi> apiProvider,
            Provider<ProfileApi> profileApiProvider,
            Provider<Preferences> preferencesProvider) {
        return new CodeEnterModule_ProvideModelFactory(
                module, apiProvider, profileApiProvider, preferencesProvider);
    }

    /**
     * Skips the providers and the null check, returning whatever provideModel gives for the passed
     * instances.
     */
    public static CodeEnterModel proxyProvideModel(
            CodeEnterModule instance,
            AuthApi api,
            ProfileApi profileApi,
            Preferences preferences) {
        return instance.provideModel(api, profileApi, preferences);
    }
}
