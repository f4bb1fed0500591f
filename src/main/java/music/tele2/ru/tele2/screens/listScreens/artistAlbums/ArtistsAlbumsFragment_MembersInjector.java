/*
 * Fills the fragment's presenter field from a provider. Each injectMembers call asks the provider
 * again, so whether the same presenter comes back depends on how that provider is scoped.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListPresenter;

public final class ArtistsAlbumsFragment_MembersInjector implements MembersInjector<ArtistsAlbumsFragment> {
  private final Provider<ArtistsAlbumsListPresenter> presenterProvider;

  public ArtistsAlbumsFragment_MembersInjector(Provider<ArtistsAlbumsListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistsAlbumsFragment> create(Provider<ArtistsAlbumsListPresenter> presenterProvider) {  
      return new ArtistsAlbumsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtistsAlbumsFragment instance) {  
    // A null fragment fails fast with a NullPointerException and a clear message instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
