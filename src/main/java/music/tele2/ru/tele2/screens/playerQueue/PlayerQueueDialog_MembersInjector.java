/*
 * Holds two providers and, in injectMembers, takes one value from each into the dialog's presenter
 * and queueAppInfo fields. The static helpers set one field each from a provider given to them.
 */
package music.tele2.ru.tele2.screens.playerQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueuePresenter;

public final class PlayerQueueDialog_MembersInjector implements MembersInjector<PlayerQueueDialog> {
  private final Provider<PlayerQueuePresenter> presenterProvider;

  private final Provider<PlayerQueueAppInfo> queueAppInfoProvider;

  public PlayerQueueDialog_MembersInjector(
      Provider<PlayerQueuePresenter> presenterProvider,
      Provider<PlayerQueueAppInfo> queueAppInfoProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // later, on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert queueAppInfoProvider != null;
    this.queueAppInfoProvider = queueAppInfoProvider;
  }

  public static MembersInjector<PlayerQueueDialog> create(
      Provider<PlayerQueuePresenter> presenterProvider,
      Provider<PlayerQueueAppInfo> queueAppInfoProvider) {
    return new PlayerQueueDialog_MembersInjector(presenterProvider, queueAppInfoProvider);
  }

  @Override
  public void injectMembers(PlayerQueueDialog instance) {
    // A null dialog is rejected with a named NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so whether the dialog gets a shared instance depends on
    // the provider.
    instance.presenter = presenterProvider.get();
    instance.queueAppInfo = queueAppInfoProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectPresenter(
      PlayerQueueDialog instance, Provider<PlayerQueuePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectQueueAppInfo(
      PlayerQueueDialog instance, Provider<PlayerQueueAppInfo> queueAppInfoProvider) {
    instance.queueAppInfo = queueAppInfoProvider.get();
  }
}
