/*
 * Dagger members injector that fills the fragment's presenter field from a provider. The component
 * creates it once and calls injectMembers for each fragment. A null fragment is rejected with
 * NullPointerException, and each call takes a value from the provider, which the component caches.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListPresenter;

public final class SearchPlaylistsListFragment_MembersInjector implements MembersInjector<SearchPlaylistsListFragment> {
  private final Provider<SearchPlaylistsListPresenter> presenterProvider;

  public SearchPlaylistsListFragment_MembersInjector(Provider<SearchPlaylistsListPresenter> presenterProvider) {  
    // Asserts run only when the JVM enables them; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPlaylistsListFragment> create(Provider<SearchPlaylistsListPresenter> presenterProvider) {  
      return new SearchPlaylistsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPlaylistsListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
