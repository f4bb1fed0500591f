/*
 * Sets the dialog's presenter field from a provider, and the component calls injectMembers for
 * each dialog it injects. A null dialog is rejected with a NullPointerException, while the static
 * injectPresenter does no such check.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistPresenter;

public final class RenamePlaylistDialog_MembersInjector implements MembersInjector<RenamePlaylistDialog> {
  private final Provider<RenamePlaylistPresenter> presenterProvider;

  public RenamePlaylistDialog_MembersInjector(Provider<RenamePlaylistPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RenamePlaylistDialog> create(
      Provider<RenamePlaylistPresenter> presenterProvider) {
    return new RenamePlaylistDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RenamePlaylistDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; with the component's caching provider, every call
    // yields the same presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RenamePlaylistDialog instance, Provider<RenamePlaylistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
