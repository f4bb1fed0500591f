/*
 * Exposes the view stored in the module as a provider. It rejects null on get but not through the
 * direct proxy method.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListView;

public final class FavoritesArtistsListModule_ProvideViewFactory implements Factory<FavoritesArtistsListView> {
    private final FavoritesArtistsListModule module;

    public FavoritesArtistsListModule_ProvideViewFactory(FavoritesArtistsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FavoritesArtistsListView get() {
        // A module built with a null view makes this throw a NullPointerException at get time.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoritesArtistsListView> create(FavoritesArtistsListModule module) {
        return new FavoritesArtistsListModule_ProvideViewFactory(module);
    }

    /** Proxies {@code @Provides} methods. */
    public static FavoritesArtistsListView proxyProvideView(FavoritesArtistsListModule instance) {
        // Unlike get, this skips the null check and returns whatever the module holds.
        return instance.provideView();
    }
}
