/*
 * Fills the presenter field of a favorite-playlists fragment from a presenter provider; the
 * component calls injectMembers for each fragment passed to injectPlaylists.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListPresenter;

public final class FavoritesPlaylistListFragment_MembersInjector implements MembersInjector<FavoritesPlaylistListFragment> {
  private final Provider<FavoritesPlaylistsListPresenter> presenterProvider;

  public FavoritesPlaylistListFragment_MembersInjector(
      Provider<FavoritesPlaylistsListPresenter> presenterProvider) {  
    // The assert fires only when JVM assertions are enabled; without them a null provider is
    // stored and fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesPlaylistListFragment> create(
      Provider<FavoritesPlaylistsListPresenter> presenterProvider) {  
      return new FavoritesPlaylistListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesPlaylistListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each call asks the provider again, but the component's provider is a DoubleCheck, so every
      // fragment injected through one component receives the same presenter.
      instance.presenter = presenterProvider.get();
    }
  }
}
