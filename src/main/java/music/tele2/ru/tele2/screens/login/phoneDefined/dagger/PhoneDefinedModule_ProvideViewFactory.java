/*
 * Exposes the view held by PhoneDefinedModule as a Provider, failing with a NullPointerException
 * if the module was built with a null view.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.login.phoneDefined.core.PhoneDefinedView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneDefinedModule_ProvideViewFactory implements Factory<PhoneDefinedView>  {
  private final PhoneDefinedModule module;

  // The assert checks for a null module only when assertions are enabled.
  public PhoneDefinedModule_ProvideViewFactory(PhoneDefinedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhoneDefinedView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneDefinedView> create(PhoneDefinedModule module) {
    return new PhoneDefinedModule_ProvideViewFactory(module);
  }

  // Returns the module's view as is, without the null check that get() applies.
  public static PhoneDefinedView proxyProvideView(PhoneDefinedModule instance) {
    return instance.provideView();
  }
}
