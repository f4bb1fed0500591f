/*
 * Factory behind QueueModule.provideQueueInfo: each get reads the player's current queue info anew
 * and rejects a null result with NullPointerException.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;

public final class QueueModule_ProvideQueueInfoFactory implements Factory<PlayerQueueAppInfo> {
  private final QueueModule module;

  public QueueModule_ProvideQueueInfoFactory(QueueModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerQueueAppInfo get() {
    return Preconditions.checkNotNull(
        module.provideQueueInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerQueueAppInfo> create(QueueModule module) {
    return new QueueModule_ProvideQueueInfoFactory(module);
  }

  /** Proxies {@link QueueModule#provideQueueInfo()}. */
  public static PlayerQueueAppInfo proxyProvideQueueInfo(QueueModule instance) {
    // Returns the module's value directly, so a null queue info is passed through without the
    // check in get.
    return instance.provideQueueInfo();
  }
}
