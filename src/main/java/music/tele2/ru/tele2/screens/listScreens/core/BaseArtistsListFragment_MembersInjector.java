/*
 * Dagger member injector that assigns the artist fragment's public presenter field from a
 * Provider, for any presenter type T.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArtistsListFragment_MembersInjector<T extends BaseItemsListPresenter> implements MembersInjector<BaseArtistsListFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseArtistsListFragment_MembersInjector(Provider<T> presenterProvider) {
    // The assert checks only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseItemsListPresenter> MembersInjector<BaseArtistsListFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseArtistsListFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseArtistsListFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any existing presenter with the provider's current result.
    instance.presenter = presenterProvider.get();
  }
}
