/*
 * Hands out the AuthPhoneView held in AuthPhoneModule's view field. get() constructs nothing; it
 * returns whatever that field currently holds.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.login.phoneEnter.core.AuthPhoneView;

public final class AuthPhoneModule_ProvideViewFactory
    implements Factory<AuthPhoneView> {
  private final AuthPhoneModule module;

  public AuthPhoneModule_ProvideViewFactory(AuthPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthPhoneView get() {
    // A module built with a null view is not rejected until here, when checkNotNull throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPhoneView> create(AuthPhoneModule module) {
    return new AuthPhoneModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AuthPhoneModule#provideView()}. */
  public static AuthPhoneView proxyProvideView(AuthPhoneModule instance) {
    return instance.provideView();
  }
}
