/*
 * Dagger factory that returns the module's stored view on each get and throws NullPointerException
 * when it is null.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.internal.Factory;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;

public final class SearchSongsListModule_ProvideViewFactory
    implements Factory<BaseSearchItemsListView<Song>> {
  private final SearchSongsListModule module;

  public SearchSongsListModule_ProvideViewFactory(SearchSongsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSearchItemsListView<Song> get() {  
    // No caching here; the DoubleCheck wrapper in the component returns the same view on later
    // calls.
    BaseSearchItemsListView<Song> provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseSearchItemsListView<Song>> create(SearchSongsListModule module) {  
    return new SearchSongsListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchSongsListModule#provideView()}. */
  public static BaseSearchItemsListView<Song> proxyProvideView(SearchSongsListModule instance) {  
    // Calls the module directly, without the null check that get performs.
    return instance.provideView();
  }
}
