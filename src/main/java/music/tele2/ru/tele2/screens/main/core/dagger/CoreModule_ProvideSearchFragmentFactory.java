/*
 * Exposes CoreModule's search method as a Dagger Factory. Each get calls the module again and
 * throws NullPointerException on a null result. The static proxy returns the module's value
 * unchecked, and create yields the factory that the component wraps in DoubleCheck.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.search.SearchFragment;

public final class CoreModule_ProvideSearchFragmentFactory implements Factory<SearchFragment> {
  private final CoreModule module;

  public CoreModule_ProvideSearchFragmentFactory(CoreModule module) {
    // This runs only with assertions enabled; otherwise a null module is stored and fails on the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFragment get() {
    return Preconditions.checkNotNull(
        module.provideSearchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragment> create(CoreModule module) {
    return new CoreModule_ProvideSearchFragmentFactory(module);
  }

  /** Proxies {@link CoreModule#provideSearchFragment()}. */
  public static SearchFragment proxyProvideSearchFragment(CoreModule instance) {
    return instance.provideSearchFragment();
  }
}
