/*
 * Sets the fragment's presenter field by taking a presenter from the given provider each time
 * injectMembers runs.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListPresenter;

public final class FavoritesArtistsListFragment_MembersInjector implements MembersInjector<FavoritesArtistsListFragment> {
    private final Provider<FavoritesArtistsListPresenter> presenterProvider;

    public FavoritesArtistsListFragment_MembersInjector(Provider<FavoritesArtistsListPresenter> presenterProvider) {
        // This check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoritesArtistsListFragment> create(Provider<FavoritesArtistsListPresenter> presenterProvider) {
        return new FavoritesArtistsListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FavoritesArtistsListFragment instance) {
        // A null fragment fails fast with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
