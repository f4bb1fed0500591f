/*
 * Supplies the ProfileUtilView held by the module, which is the ProfileUtil passed in at
 * construction. get returns that same object on every call after a null check, while
 * proxyProvideView reads it without the check.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilView;

public final class ProfileUtilModule_ProvideViewFactory implements Factory<ProfileUtilView> {
  private final ProfileUtilModule module;

  public ProfileUtilModule_ProvideViewFactory(ProfileUtilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileUtilView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUtilView> create(ProfileUtilModule module) {
    return new ProfileUtilModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProfileUtilModule#provideView()}. */
  public static ProfileUtilView proxyProvideView(ProfileUtilModule instance) {
    return instance.provideView();
  }
}
