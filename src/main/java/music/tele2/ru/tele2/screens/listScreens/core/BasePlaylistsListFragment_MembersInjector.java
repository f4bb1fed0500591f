/*
 * Dagger member injector that sets the playlist fragment's public presenter field from a Provider,
 * for any presenter type T.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlaylistsListFragment_MembersInjector<T extends BaseItemsListPresenter> implements MembersInjector<BasePlaylistsListFragment<T>> {
  private final Provider<T> presenterProvider;

  public BasePlaylistsListFragment_MembersInjector(Provider<T> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseItemsListPresenter> MembersInjector<BasePlaylistsListFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BasePlaylistsListFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePlaylistsListFragment<T> instance) {
    if (instance == null) {
      // A null fragment is rejected with a NullPointerException instead of being injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already present with the provider's result.
    instance.presenter = presenterProvider.get();
  }
}
