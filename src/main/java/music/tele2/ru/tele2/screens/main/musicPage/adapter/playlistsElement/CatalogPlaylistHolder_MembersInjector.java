/*
 * Fills the presenter field of a CatalogPlaylistHolder from a Provider by reusing the base
 * holder's injection routine. The component creates it through create and calls injectMembers from
 * inject.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistPresenter;

public final class CatalogPlaylistHolder_MembersInjector implements MembersInjector<CatalogPlaylistHolder> {
  private final Provider<PlaylistPresenter> presenterProvider;

  public CatalogPlaylistHolder_MembersInjector(Provider<PlaylistPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogPlaylistHolder> create(
      Provider<PlaylistPresenter> presenterProvider) {
    return new CatalogPlaylistHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogPlaylistHolder instance) {
    // A null holder fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component passes a DoubleCheck-wrapped provider, so repeated injections from one
    // component receive the same presenter.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
