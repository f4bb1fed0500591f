/*
 * Factory that calls PlayerModule.providePlayerUtils on the module it was given and rejects a null
 * result with NullPointerException through Preconditions. create builds a factory, while the
 * static proxy calls the module method directly, without the null check.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.playercore.utils.PlayerUtilities;

public final class PlayerModule_ProvidePlayerUtilsFactory implements Factory<PlayerUtilities> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerUtilsFactory(PlayerModule module) {
    // This assert has effect only with assertions enabled; otherwise a null module fails later, on
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerUtilities get() {
    return Preconditions.checkNotNull(
        module.providePlayerUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerUtilities> create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerUtilsFactory(module);
  }

  /** Proxies {@link PlayerModule#providePlayerUtils()}. */
  public static PlayerUtilities proxyProvidePlayerUtils(PlayerModule instance) {
    return instance.providePlayerUtils();
  }
}
