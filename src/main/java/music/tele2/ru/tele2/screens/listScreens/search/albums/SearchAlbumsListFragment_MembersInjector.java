/*
 * Sets the fragment's presenter field from a Provider; DaggerSearchAlbumsListComponent creates
 * this injector with its presenter provider and runs it from injectAlbums.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListPresenter;

public final class SearchAlbumsListFragment_MembersInjector
        implements MembersInjector<SearchAlbumsListFragment> {
  private final Provider<SearchAlbumsListPresenter> presenterProvider;

  public SearchAlbumsListFragment_MembersInjector(
      Provider<SearchAlbumsListPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchAlbumsListFragment> create(
      Provider<SearchAlbumsListPresenter> presenterProvider) {
    return new SearchAlbumsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchAlbumsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; the component's provider is cached, so repeat injections
    // from one component get the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
