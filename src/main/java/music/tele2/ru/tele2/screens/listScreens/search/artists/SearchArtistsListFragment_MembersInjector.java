/*
 * Sets the presenter field of a SearchArtistsListFragment from a presenter provider.
 * DaggerSearchArtistsListComponent creates it with its cached presenter provider and calls
 * injectMembers from injectArtists.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListPresenter;

public final class SearchArtistsListFragment_MembersInjector implements MembersInjector<SearchArtistsListFragment> {
  private final Provider<SearchArtistsListPresenter> presenterProvider;

  public SearchArtistsListFragment_MembersInjector(Provider<SearchArtistsListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchArtistsListFragment> create(Provider<SearchArtistsListPresenter> presenterProvider) {
    return new SearchArtistsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchArtistsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already set; through one component's DoubleCheck provider, repeated
    // injections give the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
