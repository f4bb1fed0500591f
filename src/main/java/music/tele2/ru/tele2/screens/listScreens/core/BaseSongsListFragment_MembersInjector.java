/*
 * Sets the presenter field of a songs-list fragment from a Provider, so an already created
 * fragment can be filled by a dependency graph.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSongsListFragment_MembersInjector<T extends BaseItemsListPresenter> implements MembersInjector<BaseSongsListFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseSongsListFragment_MembersInjector(Provider<T> presenterProvider) {
    // The null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseSongsListFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether the fragment receives a new or a shared presenter
    // depends on the Provider passed in.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BaseItemsListPresenter> MembersInjector<BaseSongsListFragment<T>> create(Provider<T> presenterProvider) {
    return new BaseSongsListFragment_MembersInjector<T>(presenterProvider);
  }
}
