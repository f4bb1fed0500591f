/*
 * Dagger injector that sets ArtistFragment.presenter from a provider. injectMembers rejects a null
 * fragment with NullPointerException, while the static injectPresenter assigns from the given
 * provider without that check. It writes the package-visible field directly, which requires this
 * class to sit in the fragment's package.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistPresenter;

public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<ArtistPresenter> presenterProvider;

  public ArtistFragment_MembersInjector(Provider<ArtistPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistFragment> create(
      Provider<ArtistPresenter> presenterProvider) {
    return new ArtistFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ArtistFragment instance, Provider<ArtistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
