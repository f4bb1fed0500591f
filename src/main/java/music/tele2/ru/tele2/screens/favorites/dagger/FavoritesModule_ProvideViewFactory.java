/*
 * Hands out the view stored in FavoritesModule, and throws NullPointerException if the module was
 * built with a null view.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.favorites.core.FavoritesView;

public final class FavoritesModule_ProvideViewFactory implements Factory<FavoritesView> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideViewFactory(FavoritesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritesView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesView> create(FavoritesModule module) {
    return new FavoritesModule_ProvideViewFactory(module);
  }

  /**
   * Returns the module's view directly, without the null check that get() applies.
   */
  public static FavoritesView proxyProvideView(FavoritesModule instance) {
    return instance.provideView();
  }
}
