/*
 * Factory that returns the view held by the playlists module and rejects a null view with
 * NullPointerException on get.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListView;

public final class FavoritesPlaylistsListModule_ProvideViewFactory implements Factory<FavoritesPlaylistsListView> {
  private final FavoritesPlaylistsListModule module;

  public FavoritesPlaylistsListModule_ProvideViewFactory(FavoritesPlaylistsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritesPlaylistsListView get() {  
    // A module built with a null view is accepted when it is constructed but fails here on the
    // first request.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesPlaylistsListView> create(FavoritesPlaylistsListModule module) {  
    return new FavoritesPlaylistsListModule_ProvideViewFactory(module);
  }

  /**
   * Static shortcut that calls provideView directly, without the null check that get performs.
   */
  public static FavoritesPlaylistsListView proxyProvideView(FavoritesPlaylistsListModule instance) {  
    return instance.provideView();
  }
}
