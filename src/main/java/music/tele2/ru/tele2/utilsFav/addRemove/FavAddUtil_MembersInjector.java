/*
 * Fills the two @Inject fields of FavAddUtil from providers. injectMembers takes one value from
 * each provider and assigns both fields, while the static inject methods each set a single field
 * from a provider passed in. create builds an injector from the two providers.
 */
package music.tele2.ru.tele2.utilsFav.addRemove;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddPresenter;

public final class FavAddUtil_MembersInjector implements MembersInjector<FavAddUtil> {
  private final Provider<FavAddPresenter> favAddPresenterProvider;

  private final Provider<FavUtil> favUtilProvider;

  public FavAddUtil_MembersInjector(
      Provider<FavAddPresenter> favAddPresenterProvider, Provider<FavUtil> favUtilProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later, when get is called on it.
    assert favAddPresenterProvider != null;
    this.favAddPresenterProvider = favAddPresenterProvider;
    assert favUtilProvider != null;
    this.favUtilProvider = favUtilProvider;
  }

  public static MembersInjector<FavAddUtil> create(
      Provider<FavAddPresenter> favAddPresenterProvider, Provider<FavUtil> favUtilProvider) {
    return new FavAddUtil_MembersInjector(favAddPresenterProvider, favUtilProvider);
  }

  @Override
  public void injectMembers(FavAddUtil instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same presenter is shared depends on the
    // scope of the provider.
    instance.favAddPresenter = favAddPresenterProvider.get();
    instance.favUtil = favUtilProvider.get();
  }

  public static void injectFavAddPresenter(
      FavAddUtil instance, Provider<FavAddPresenter> favAddPresenterProvider) {
    instance.favAddPresenter = favAddPresenterProvider.get();
  }

  public static void injectFavUtil(FavAddUtil instance, Provider<FavUtil> favUtilProvider) {
    instance.favUtil = favUtilProvider.get();
  }
}
