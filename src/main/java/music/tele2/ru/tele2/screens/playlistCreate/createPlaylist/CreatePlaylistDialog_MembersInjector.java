/*
 * Fills the dialog's presenter field from a provider. A new presenter is taken from the provider
 * on each injection, through injectMembers or the static injectPresenter. The field is
 * package-private, which is why this injector sits in the dialog's package.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistPresenter;

public final class CreatePlaylistDialog_MembersInjector implements MembersInjector<CreatePlaylistDialog> {
  private final Provider<CreatePlaylistPresenter> presenterProvider;

  public CreatePlaylistDialog_MembersInjector(Provider<CreatePlaylistPresenter> presenterProvider) {
    // Plain Java assertions run only when assertions are enabled, so with them off a null provider
    // is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePlaylistDialog> create(
      Provider<CreatePlaylistPresenter> presenterProvider) {
    return new CreatePlaylistDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreatePlaylistDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance.
   */
  public static void injectPresenter(
      CreatePlaylistDialog instance, Provider<CreatePlaylistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
