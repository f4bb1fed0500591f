/*
 * Supplies the artist list view by calling provideView on the module.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public final class SearchArtistsListModule_ProvideViewFactory implements Factory<BaseSearchItemsListView<Artist>> {
  private final SearchArtistsListModule module;

  public SearchArtistsListModule_ProvideViewFactory(SearchArtistsListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSearchItemsListView<Artist> get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchItemsListView<Artist>> create(SearchArtistsListModule module) {
    return new SearchArtistsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchArtistsListModule#provideView()}. */
  public static BaseSearchItemsListView<Artist> proxyProvideView(SearchArtistsListModule instance) {
    // Unlike get, returns the module's view without the null check.
    return instance.provideView();
  }
}
