/*
 * Factory behind QueueModule.provideModel: each get first resolves the PlayerService provider,
 * then builds a new PlayerQueueModel from it, failing with NullPointerException if the module
 * returns null. Caching, where wanted, comes from wrapping this factory in DoubleCheck.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueModel;

public final class QueueModule_ProvideModelFactory implements Factory<PlayerQueueModel> {
  private final QueueModule module;

  private final Provider<PlayerService> playerServiceProvider;

  public QueueModule_ProvideModelFactory(
      QueueModule module, Provider<PlayerService> playerServiceProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument
    // surfaces later, at get.
    assert module != null;
    this.module = module;
    assert playerServiceProvider != null;
    this.playerServiceProvider = playerServiceProvider;
  }

  @Override
  public PlayerQueueModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(playerServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerQueueModel> create(
      QueueModule module, Provider<PlayerService> playerServiceProvider) {
    return new QueueModule_ProvideModelFactory(module, playerServiceProvider);
  }

  /** Proxies {@link QueueModule#provideModel(PlayerService)}. */
  public static PlayerQueueModel proxyProvideModel(
      QueueModule instance, PlayerService playerService) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideModel(playerService);
  }
}
