/*
 * Adapts SplashModule.provideView to a Factory. get calls the module each time and throws
 * NullPointerException if it returns null, while proxyProvideView calls the same method with no
 * null check.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.splash.core.SplashView;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns an uncached factory; the splash component wraps it in DoubleCheck for caching.
   */
  public static Factory<SplashView> create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideView()}. */
  public static SplashView proxyProvideView(SplashModule instance) {
    return instance.provideView();
  }
}
