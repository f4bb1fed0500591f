/*
 * Exposes the view held by ProfileModule as a Provider, throwing NullPointerException in get if
 * the module holds a null view.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.profile.core.ProfileView;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileView> create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ProfileModule#provideView()}. */
  public static ProfileView proxyProvideView(ProfileModule instance) {
    // Returns the module's view directly, with no null check, unlike get.
    return instance.provideView();
  }
}
