/*
 * Factory that calls PlayerModule.provideController on the module it was given and rejects a null
 * result with NullPointerException through Preconditions. create builds a factory, while the
 * static proxy calls the module method directly, without the null check.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.playercore.main.PlayerController;

public final class PlayerModule_ProvideControllerFactory implements Factory<PlayerController> {
  private final PlayerModule module;

  public PlayerModule_ProvideControllerFactory(PlayerModule module) {
    // This assert has effect only with assertions enabled; otherwise a null module fails later, on
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerController get() {
    return Preconditions.checkNotNull(
        module.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerController> create(PlayerModule module) {
    return new PlayerModule_ProvideControllerFactory(module);
  }

  /** Proxies {@link PlayerModule#provideController()}. */
  public static PlayerController proxyProvideController(PlayerModule instance) {
    return instance.provideController();
  }
}
