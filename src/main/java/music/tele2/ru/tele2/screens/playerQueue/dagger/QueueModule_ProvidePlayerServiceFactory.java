/*
 * Factory behind QueueModule.providePlayerService: each get returns the shared player service and
 * fails with NullPointerException when it is null.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.playercore.main.PlayerService;

public final class QueueModule_ProvidePlayerServiceFactory implements Factory<PlayerService> {
  private final QueueModule module;

  public QueueModule_ProvidePlayerServiceFactory(QueueModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerService get() {
    return Preconditions.checkNotNull(
        module.providePlayerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerService> create(QueueModule module) {
    return new QueueModule_ProvidePlayerServiceFactory(module);
  }

  /** Proxies {@link QueueModule#providePlayerService()}. */
  public static PlayerService proxyProvidePlayerService(QueueModule instance) {
    // Bypasses the null check done in get, so a null service is returned as is.
    return instance.providePlayerService();
  }
}
