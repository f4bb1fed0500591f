/*
 * Factory behind QueueModule.provideView: each get returns the view the module was built with and
 * throws NullPointerException if that view is null, so a module constructed with null fails at
 * first provision rather than at construction.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueView;

public final class QueueModule_ProvideViewFactory implements Factory<PlayerQueueView> {
  private final QueueModule module;

  public QueueModule_ProvideViewFactory(QueueModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerQueueView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerQueueView> create(QueueModule module) {
    return new QueueModule_ProvideViewFactory(module);
  }

  /** Proxies {@link QueueModule#provideView()}. */
  public static PlayerQueueView proxyProvideView(QueueModule instance) {
    // Skips the null check applied in get.
    return instance.provideView();
  }
}
