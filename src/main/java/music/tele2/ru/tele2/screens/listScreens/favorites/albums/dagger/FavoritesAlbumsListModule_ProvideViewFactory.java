/*
 * Exposes the module's stored view through the Provider interface, turning a null view into a
 * NullPointerException.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListView;

public final class FavoritesAlbumsListModule_ProvideViewFactory
    implements Factory<FavoritesAlbumsListView> {
  private final FavoritesAlbumsListModule module;

  public FavoritesAlbumsListModule_ProvideViewFactory(FavoritesAlbumsListModule module) {
    // The null check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritesAlbumsListView get() {
    // Each call returns the same fragment the module holds.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesAlbumsListView> create(FavoritesAlbumsListModule module) {
    return new FavoritesAlbumsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link FavoritesAlbumsListModule#provideView()}. */
  public static FavoritesAlbumsListView proxyProvideView(FavoritesAlbumsListModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideView();
  }
}
