/*
 * Fills the Dagger-injected members of a CatalogArtistHolder. The only member set here is the
 * presenter, and it is written through the base holder's injector.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistPresenter;

public final class CatalogArtistHolder_MembersInjector implements MembersInjector<CatalogArtistHolder> {
  private final Provider<ArtistPresenter> presenterProvider;

  public CatalogArtistHolder_MembersInjector(Provider<ArtistPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogArtistHolder> create(Provider<ArtistPresenter> presenterProvider) {  
      return new CatalogArtistHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogArtistHolder instance) {  
    // Injection fails fast on a null holder instead of failing later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This delegates to the base class injector because the presenter field is declared in
    // CatalogBaseHolder. The provider comes from a scoped component, so repeated calls give the
    // same presenter.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);  
  }
}
