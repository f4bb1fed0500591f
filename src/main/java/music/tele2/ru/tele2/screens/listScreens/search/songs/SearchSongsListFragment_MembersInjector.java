/*
 * Dagger members injector that fills the fragment's presenter field from a provider;
 * DaggerSearchSongsListComponent.injectSongs delegates to it.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListPresenter;

public final class SearchSongsListFragment_MembersInjector
    implements MembersInjector<SearchSongsListFragment> {
  private final Provider<SearchSongsListPresenter> presenterProvider;

  public SearchSongsListFragment_MembersInjector(Provider<SearchSongsListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSongsListFragment> create(
      Provider<SearchSongsListPresenter> presenterProvider) {
    return new SearchSongsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchSongsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; the component passes a DoubleCheck provider, so repeated
    // injections get the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
