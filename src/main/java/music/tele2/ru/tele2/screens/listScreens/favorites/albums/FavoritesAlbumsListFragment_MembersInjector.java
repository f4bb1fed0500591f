/*
 * Fills the favorite albums fragment's presenter field from a provider. The component's
 * injectAlbums delegates to injectMembers here.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListPresenter;

/**
 * Внедряет презентер во фрагмент при вызове injectAlbums().
 */
public final class FavoritesAlbumsListFragment_MembersInjector implements MembersInjector<FavoritesAlbumsListFragment> {
  private final Provider<FavoritesAlbumsListPresenter> presenterProvider;

  public FavoritesAlbumsListFragment_MembersInjector(Provider<FavoritesAlbumsListPresenter> presenterProvider) {
    // The null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FavoritesAlbumsListFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerFavoritesAlbumsListComponent this provider is wrapped in DoubleCheck, so repeated
    // injections through one component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FavoritesAlbumsListFragment> create(Provider<FavoritesAlbumsListPresenter> presenterProvider) {
    return new FavoritesAlbumsListFragment_MembersInjector(presenterProvider);
  }
}
