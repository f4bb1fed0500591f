/*
 * Dagger member injector that fills PlaylistFragment's presenter field from a Provider.
 * injectMembers rejects a null fragment, while the static injectPresenter does the same assignment
 * without that check.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistPresenter;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<PlaylistPresenter> presenterProvider;

  public PlaylistFragment_MembersInjector(Provider<PlaylistPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<PlaylistPresenter> presenterProvider) {
    return new PlaylistFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each injection; whether it returns a shared presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PlaylistFragment instance, Provider<PlaylistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
