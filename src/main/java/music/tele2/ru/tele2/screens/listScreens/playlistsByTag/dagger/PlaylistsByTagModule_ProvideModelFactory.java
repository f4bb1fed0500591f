/*
 * Dagger factory that turns PlaylistsByTagModule.provideModel into a Provider: each get pulls a
 * TagsApi from catalogApiProvider and calls the module, rejecting a null result.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagModel;

public final class PlaylistsByTagModule_ProvideModelFactory implements Factory<PlaylistsByTagModel> {
    private final PlaylistsByTagModule module;

    private final Provider<TagsApi> catalogApiProvider;

    public PlaylistsByTagModule_ProvideModelFactory(PlaylistsByTagModule module, Provider<TagsApi> catalogApiProvider) {
        // These asserts only run with assertions enabled; otherwise a null argument is stored and
        // fails on the first get.
        assert module != null;
        this.module = module;
        assert catalogApiProvider != null;
        this.catalogApiProvider = catalogApiProvider;
    }

    @Override
    public PlaylistsByTagModel get() {
        // Throws NullPointerException with the message if provideModel returns null. Nothing is
        // cached here; the component adds the caching through DoubleCheck.
        return
                Preconditions.checkNotNull(
                        module.provideModel(catalogApiProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaylistsByTagModel> create(PlaylistsByTagModule module, Provider<TagsApi> catalogApiProvider) {
        return new PlaylistsByTagModule_ProvideModelFactory(module, catalogApiProvider);
    }
}
