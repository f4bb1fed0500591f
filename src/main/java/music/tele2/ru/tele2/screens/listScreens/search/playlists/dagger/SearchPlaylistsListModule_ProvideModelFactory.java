/*
 * Factory that asks the module for the playlists model, first pulling the API and repository from
 * their providers. It does no caching itself; the component wraps it in DoubleCheck. A null from
 * the module becomes a NullPointerException with a fixed message.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public final class SearchPlaylistsListModule_ProvideModelFactory implements Factory<BaseSearchItemsListModel<Playlist>> {
  private final SearchPlaylistsListModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchDbRepository> databaseProvider;

  /**
   * The null checks are asserts, so they apply only when assertions are enabled.
   */
  public SearchPlaylistsListModule_ProvideModelFactory(SearchPlaylistsListModule module, Provider<SearchApi> searchApiProvider, Provider<SearchDbRepository> databaseProvider) {  
    assert module != null;
    this.module = module;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseSearchItemsListModel<Playlist> get() {  
    // Providers are read on every get(), API first and then repository, matching provideModel's
    // parameter order.
    return Preconditions.checkNotNull(
        module.provideModel(searchApiProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchItemsListModel<Playlist>> create(SearchPlaylistsListModule module, Provider<SearchApi> searchApiProvider, Provider<SearchDbRepository> databaseProvider) {  
      return new SearchPlaylistsListModule_ProvideModelFactory(module, searchApiProvider, databaseProvider);
  }
}
