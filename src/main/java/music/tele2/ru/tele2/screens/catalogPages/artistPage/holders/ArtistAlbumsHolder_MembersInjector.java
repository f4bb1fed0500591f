/*
 * Injects an ArtistAlbumsHolder by passing its presenter provider to the base holder's injector,
 * since the holder declares no injected fields of its own.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;

public final class ArtistAlbumsHolder_MembersInjector
    implements MembersInjector<ArtistAlbumsHolder> {
  private final Provider<AlbumPresenter> presenterProvider;

  public ArtistAlbumsHolder_MembersInjector(Provider<AlbumPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistAlbumsHolder> create(
      Provider<AlbumPresenter> presenterProvider) {
    return new ArtistAlbumsHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtistAlbumsHolder instance) {
    // A null holder is rejected here with a clear message instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed on rather than a presenter, so resolving it is left to the base
    // holder's injector.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
