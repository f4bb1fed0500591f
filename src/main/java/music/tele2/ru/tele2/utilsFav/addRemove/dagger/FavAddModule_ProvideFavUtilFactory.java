/*
 * Adapts FavAddModule.provideFavUtil to Dagger's Factory interface. get calls the module on every
 * call and rejects null, while the static proxy calls the same method without the null check.
 * Caching is left to the DoubleCheck wrapper in the component.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.utilsFav.FavUtil;

public final class FavAddModule_ProvideFavUtilFactory implements Factory<FavUtil> {
  private final FavAddModule module;

  public FavAddModule_ProvideFavUtilFactory(FavAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavUtil get() {
    return Preconditions.checkNotNull(
        module.provideFavUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavUtil> create(FavAddModule module) {
    return new FavAddModule_ProvideFavUtilFactory(module);
  }

  /** Proxies {@link FavAddModule#provideFavUtil()}. */
  public static FavUtil proxyProvideFavUtil(FavAddModule instance) {
    return instance.provideFavUtil();
  }
}
