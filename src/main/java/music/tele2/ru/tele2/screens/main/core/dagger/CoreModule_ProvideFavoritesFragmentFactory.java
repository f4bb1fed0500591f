/*
 * Wraps CoreModule's favorites method as a Dagger Factory. Each get calls the module again and
 * throws NullPointerException if the result is null. The static proxy calls the module directly
 * without that check, and create is how DaggerCoreComponent obtains an instance.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;

public final class CoreModule_ProvideFavoritesFragmentFactory implements Factory<FavoritesFragment> {
  private final CoreModule module;

  public CoreModule_ProvideFavoritesFragmentFactory(CoreModule module) {
    // This check runs only with JVM assertions enabled. Otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritesFragment get() {
    return Preconditions.checkNotNull(
        module.provideFavoritesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesFragment> create(CoreModule module) {
    return new CoreModule_ProvideFavoritesFragmentFactory(module);
  }

  /** Proxies {@link CoreModule#provideFavoritesFragment()}. */
  public static FavoritesFragment proxyProvideFavoritesFragment(CoreModule instance) {
    return instance.provideFavoritesFragment();
  }
}
