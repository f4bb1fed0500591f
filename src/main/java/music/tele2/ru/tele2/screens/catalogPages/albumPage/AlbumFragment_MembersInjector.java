/*
 * Injects the album screen's presenter into AlbumFragment's field from a Provider; each injection
 * calls get once, so whether instances are shared depends on the provider.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumPresenter;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<AlbumPresenter> albumPresenterProvider;

  public AlbumFragment_MembersInjector(Provider<AlbumPresenter> albumPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert albumPresenterProvider != null;
    this.albumPresenterProvider = albumPresenterProvider;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<AlbumPresenter> albumPresenterProvider) {
    return new AlbumFragment_MembersInjector(albumPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // A null target fails fast with a NullPointerException; the static injectAlbumPresenter below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.albumPresenter = albumPresenterProvider.get();
  }

  public static void injectAlbumPresenter(
      AlbumFragment instance, Provider<AlbumPresenter> albumPresenterProvider) {
    instance.albumPresenter = albumPresenterProvider.get();
  }
}
