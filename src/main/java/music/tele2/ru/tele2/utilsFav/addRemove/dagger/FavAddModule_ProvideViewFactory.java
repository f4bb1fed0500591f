/*
 * Adapts FavAddModule.provideView to Dagger's Factory, returning the view the module was built
 * with and rejecting null, so a module built with a null view fails on the first get. The static
 * proxy returns the view without that check.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddView;

public final class FavAddModule_ProvideViewFactory implements Factory<FavAddView> {
  private final FavAddModule module;

  public FavAddModule_ProvideViewFactory(FavAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavAddView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavAddView> create(FavAddModule module) {
    return new FavAddModule_ProvideViewFactory(module);
  }

  /** Proxies {@link FavAddModule#provideView()}. */
  public static FavAddView proxyProvideView(FavAddModule instance) {
    return instance.provideView();
  }
}
