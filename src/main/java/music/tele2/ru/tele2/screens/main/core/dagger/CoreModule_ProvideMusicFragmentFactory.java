/*
 * Adapts CoreModule's music method to the Dagger Factory interface. get calls the module on every
 * request and rejects a null result with NullPointerException. The proxy skips that check, and
 * create builds the instance that the component wraps in DoubleCheck.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;

public final class CoreModule_ProvideMusicFragmentFactory implements Factory<MusicFragment> {
  private final CoreModule module;

  public CoreModule_ProvideMusicFragmentFactory(CoreModule module) {
    // This runs only when assertions are enabled. Without them, a null module fails on the first
    // get instead of here.
    assert module != null;
    this.module = module;
  }

  @Override
  public MusicFragment get() {
    return Preconditions.checkNotNull(
        module.provideMusicFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicFragment> create(CoreModule module) {
    return new CoreModule_ProvideMusicFragmentFactory(module);
  }

  /** Proxies {@link CoreModule#provideMusicFragment()}. */
  public static MusicFragment proxyProvideMusicFragment(CoreModule instance) {
    return instance.provideMusicFragment();
  }
}
