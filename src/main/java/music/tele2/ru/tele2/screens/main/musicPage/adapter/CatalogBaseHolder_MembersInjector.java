/*
 * Fills a CatalogBaseHolder's presenter field from a Provider of the same presenter type. create
 * and the constructor keep the provider, injectMembers rejects a null holder, and the static
 * injectPresenter assigns without that check.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;

public final class CatalogBaseHolder_MembersInjector<T extends BasePresenter, S> implements MembersInjector<CatalogBaseHolder<T, S>> {
  private final Provider<T> presenterProvider;

  public CatalogBaseHolder_MembersInjector(Provider<T> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter, S> MembersInjector<CatalogBaseHolder<T, S>> create(Provider<T> presenterProvider) {
    return new CatalogBaseHolder_MembersInjector<T, S>(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogBaseHolder<T, S> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; the provider's scope decides whether holders share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter, S> void injectPresenter(
      CatalogBaseHolder<T, S> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
