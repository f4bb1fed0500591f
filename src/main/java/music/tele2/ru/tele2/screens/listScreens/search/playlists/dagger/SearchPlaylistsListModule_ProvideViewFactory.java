/*
 * Factory that hands out the view held by the playlists search module; the component wraps it in
 * DoubleCheck, so the view is read once. It needs no inputs beyond the module, because the view is
 * fixed when the module is constructed.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public final class SearchPlaylistsListModule_ProvideViewFactory implements Factory<BaseSearchItemsListView<Playlist>> {
  private final SearchPlaylistsListModule module;

  public SearchPlaylistsListModule_ProvideViewFactory(SearchPlaylistsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSearchItemsListView<Playlist> get() {  
    // A null view from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchItemsListView<Playlist>> create(SearchPlaylistsListModule module) {  
      return new SearchPlaylistsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchPlaylistsListModule#provideView()}. */
  public static BaseSearchItemsListView<Playlist> proxyProvideView(SearchPlaylistsListModule instance) {  
    // Calls the module directly, with no null check, unlike get().
    return instance.provideView();
  }
}
