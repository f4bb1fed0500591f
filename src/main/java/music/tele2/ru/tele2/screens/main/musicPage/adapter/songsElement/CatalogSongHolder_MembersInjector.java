/*
 * Dagger members injector for CatalogSongHolder. It holds a SongPresenter provider and sets each
 * given holder's presenter through the base holder's injector.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogSongHolder_MembersInjector implements MembersInjector<CatalogSongHolder> {
  // Asked for a presenter on each injection; the component supplies a provider that caches it.
  private final Provider<SongPresenter> presenterProvider;

  public CatalogSongHolder_MembersInjector(Provider<SongPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogSongHolder> create(Provider<SongPresenter> presenterProvider) {  
      return new CatalogSongHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogSongHolder instance) {
    // Rejects a null holder before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only injected member, and it is set by the base holder's static helper.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
