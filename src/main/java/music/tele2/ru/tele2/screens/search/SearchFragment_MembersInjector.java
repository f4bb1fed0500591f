/*
 * Injects a SearchPresenter into a SearchFragment's presenter field by calling the provider's
 * get() on every injection, so whether fragments share a presenter depends on that provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectPresenter does the same assignment without that check.
 */
package music.tele2.ru.tele2.screens.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.search.core.SearchPresenter;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SearchFragment instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
