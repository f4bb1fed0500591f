/*
 * Adapts PlayAsyncModule.providePlayerService into a Factory. Each get asks the module again, and
 * a null result becomes a NullPointerException with the message below.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.playercore.main.PlayerService;

public final class PlayAsyncModule_ProvidePlayerServiceFactory implements Factory<PlayerService> {
  private final PlayAsyncModule module;

  public PlayAsyncModule_ProvidePlayerServiceFactory(PlayAsyncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerService get() {
    return Preconditions.checkNotNull(
        module.providePlayerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerService> create(PlayAsyncModule module) {
    return new PlayAsyncModule_ProvidePlayerServiceFactory(module);
  }

  /** Proxies {@link PlayAsyncModule#providePlayerService()}. */
  public static PlayerService proxyProvidePlayerService(PlayAsyncModule instance) {
    // This calls the module directly, so a null service is returned as is rather than rejected.
    return instance.providePlayerService();
  }
}
