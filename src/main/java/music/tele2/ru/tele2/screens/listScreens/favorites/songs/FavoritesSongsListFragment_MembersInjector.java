/*
 * Sets the fragment's presenter field from a provider; the component passes a caching provider, so
 * repeated injections from one component share one presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListPresenter;

public final class FavoritesSongsListFragment_MembersInjector
    implements MembersInjector<FavoritesSongsListFragment> {
  private final Provider<FavoritesSongsListPresenter> presenterProvider;

  public FavoritesSongsListFragment_MembersInjector(
      Provider<FavoritesSongsListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesSongsListFragment> create(
      Provider<FavoritesSongsListPresenter> presenterProvider) {
    return new FavoritesSongsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesSongsListFragment instance) {
    // A null instance fails at once with a clear message; otherwise the provider is asked for a
    // presenter on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
