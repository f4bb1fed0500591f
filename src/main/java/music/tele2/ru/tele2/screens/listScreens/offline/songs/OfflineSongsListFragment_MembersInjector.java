/*
 * Sets the fragment's presenter field from a presenter provider; the component builds it with
 * create and calls injectMembers from inject.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListPresenter;

public final class OfflineSongsListFragment_MembersInjector implements MembersInjector<OfflineSongsListFragment> {
  private final Provider<OfflineSongsListPresenter> presenterProvider;

  public OfflineSongsListFragment_MembersInjector(Provider<OfflineSongsListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineSongsListFragment> create(Provider<OfflineSongsListPresenter> presenterProvider) {  
      return new OfflineSongsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineSongsListFragment instance) {  
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call; the component's provider caches, so repeated
    // injections get the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
