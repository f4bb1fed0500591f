/*
 * Dagger-generated injector that fills FavoritesFragment's package-private presenter field. The
 * component's inject(this) call reaches it. Each injection calls the provider's get, so whether
 * the fragment shares a presenter instance depends on the binding's scope.
 */
package music.tele2.ru.tele2.screens.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.favorites.core.FavoritesPresenter;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenter> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenter> presenterProvider) {  
    return new FavoritesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {  
    // A null fragment fails fast with a message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form skips the null check.
   */
  public static void injectPresenter(
      FavoritesFragment instance, Provider<FavoritesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
