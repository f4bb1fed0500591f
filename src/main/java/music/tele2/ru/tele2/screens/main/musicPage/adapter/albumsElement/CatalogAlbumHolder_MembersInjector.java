/*
 * Sets the presenter on a CatalogAlbumHolder from a provider; the component calls injectMembers
 * once for each inject call it receives.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;

public final class CatalogAlbumHolder_MembersInjector implements MembersInjector<CatalogAlbumHolder> {
  private final Provider<AlbumPresenter> presenterProvider;

  public CatalogAlbumHolder_MembersInjector(Provider<AlbumPresenter> presenterProvider) {
    // The assert only checks when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogAlbumHolder> create(
      Provider<AlbumPresenter> presenterProvider) {
    return new CatalogAlbumHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogAlbumHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited from the base holder, so the base class's injector assigns
    // it, given the holder and this provider.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
