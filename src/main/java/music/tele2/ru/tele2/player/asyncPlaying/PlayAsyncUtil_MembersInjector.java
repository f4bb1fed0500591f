/*
 * Dagger members injector for PlayAsyncUtil. It keeps a presenter provider and writes a freshly
 * provided presenter into the package-private presenter field, either through injectMembers or
 * through the static injectPresenter.
 */
package music.tele2.ru.tele2.player.asyncPlaying;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncPresenter;

public final class PlayAsyncUtil_MembersInjector implements MembersInjector<PlayAsyncUtil> {
  private final Provider<PlayAsyncPresenter> presenterProvider;

  public PlayAsyncUtil_MembersInjector(Provider<PlayAsyncPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayAsyncUtil> create(
      Provider<PlayAsyncPresenter> presenterProvider) {
    return new PlayAsyncUtil_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayAsyncUtil instance) {
    // Rejects a null target with NullPointerException; the static injectPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PlayAsyncUtil instance, Provider<PlayAsyncPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
