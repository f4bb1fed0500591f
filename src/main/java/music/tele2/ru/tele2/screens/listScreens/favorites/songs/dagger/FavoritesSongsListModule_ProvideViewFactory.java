/*
 * Hands out the view stored in the module, throwing a NullPointerException on any get that finds
 * it null; the component caches the result.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListView;

public final class FavoritesSongsListModule_ProvideViewFactory
    implements Factory<FavoritesSongsListView> {
  private final FavoritesSongsListModule module;

  public FavoritesSongsListModule_ProvideViewFactory(FavoritesSongsListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritesSongsListView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesSongsListView> create(FavoritesSongsListModule module) {
    return new FavoritesSongsListModule_ProvideViewFactory(module);
  }

  /**
   * Unlike get, this calls the module directly and returns its view even when that view is null.
   */
  public static FavoritesSongsListView proxyProvideView(FavoritesSongsListModule instance) {
    return instance.provideView();
  }
}
