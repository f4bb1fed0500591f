/*
 * Adapts SearchAlbumsListModule.provideView to a Factory, giving the component the view the module
 * was constructed with; the component caches it with DoubleCheck.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public final class SearchAlbumsListModule_ProvideViewFactory
    implements Factory<BaseSearchItemsListView<Album>> {
  private final SearchAlbumsListModule module;

  public SearchAlbumsListModule_ProvideViewFactory(SearchAlbumsListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSearchItemsListView<Album> get() {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchItemsListView<Album>> create(SearchAlbumsListModule module) {
    return new SearchAlbumsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchAlbumsListModule#provideView()}. */
  public static BaseSearchItemsListView<Album> proxyProvideView(
      SearchAlbumsListModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideView();
  }
}
