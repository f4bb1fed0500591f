/*
 * Fills the presenter field of a PlaylistChooseDialog from a Provider and calls get on each
 * injection.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChoosePresenter;

public final class PlaylistChooseDialog_MembersInjector implements MembersInjector<PlaylistChooseDialog> {
  private final Provider<PlaylistChoosePresenter> presenterProvider;

  public PlaylistChooseDialog_MembersInjector(
      Provider<PlaylistChoosePresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails later,
    // when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaylistChooseDialog> create(
      Provider<PlaylistChoosePresenter> presenterProvider) {
    return new PlaylistChooseDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlaylistChooseDialog instance) {
    // A null dialog fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same field write for callers that hold only a provider, but without the null check on
   * the instance.
   */
  public static void injectPresenter(
      PlaylistChooseDialog instance, Provider<PlaylistChoosePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
