/*
 * Turns CoreModule's profile method into a Dagger Factory. get asks the module on each call and
 * throws NullPointerException if it returns null. The static proxy calls the module without the
 * check, and create supplies the factory that the component caches through DoubleCheck.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.profile.ProfileFragment;

public final class CoreModule_ProvideProfileFragmentFactory implements Factory<ProfileFragment> {
  private final CoreModule module;

  public CoreModule_ProvideProfileFragmentFactory(CoreModule module) {
    // This check is skipped unless assertions are enabled, in which case a null module only fails
    // when get is first called.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileFragment get() {
    return Preconditions.checkNotNull(
        module.provideProfileFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragment> create(CoreModule module) {
    return new CoreModule_ProvideProfileFragmentFactory(module);
  }

  /** Proxies {@link CoreModule#provideProfileFragment()}. */
  public static ProfileFragment proxyProvideProfileFragment(CoreModule instance) {
    return instance.provideProfileFragment();
  }
}
