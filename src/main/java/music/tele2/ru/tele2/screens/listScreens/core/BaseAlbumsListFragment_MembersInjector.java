/*
 * Dagger member injector that fills the album fragment's public presenter field from a Provider,
 * for any presenter type T.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAlbumsListFragment_MembersInjector<T extends BaseItemsListPresenter> implements MembersInjector<BaseAlbumsListFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseAlbumsListFragment_MembersInjector(Provider<T> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseItemsListPresenter> MembersInjector<BaseAlbumsListFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseAlbumsListFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseAlbumsListFragment<T> instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already set, using whatever the provider returns on this call.
    instance.presenter = presenterProvider.get();
  }
}
