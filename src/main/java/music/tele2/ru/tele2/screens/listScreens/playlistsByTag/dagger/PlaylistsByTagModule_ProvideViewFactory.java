/*
 * Dagger factory that exposes the view held by PlaylistsByTagModule: get returns the module's view
 * and throws NullPointerException if it is null.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagView;

public final class PlaylistsByTagModule_ProvideViewFactory implements Factory<PlaylistsByTagView> {
    private final PlaylistsByTagModule module;

    public PlaylistsByTagModule_ProvideViewFactory(PlaylistsByTagModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PlaylistsByTagView get() {
        return
                Preconditions.checkNotNull(
                        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaylistsByTagView> create(PlaylistsByTagModule module) {
        return new PlaylistsByTagModule_ProvideViewFactory(module);
    }

    /**
     * Calls provideView directly, without the null check that get performs, so it can return null.
     */
    public static PlaylistsByTagView proxyProvideView(PlaylistsByTagModule instance) {
        return instance.provideView();
    }
}
