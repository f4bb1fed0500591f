/*
 * Builds the model by calling provideModel on the module, with an API and a search repository
 * taken from its two providers.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public final class SearchArtistsListModule_ProvideModelFactory implements Factory<BaseSearchItemsListModel<Artist>> {
  private final SearchArtistsListModule module;

  private final Provider<SearchApi> searchApiProvider;

  /**
   * Supplies the SearchDbRepository passed as provideModel's second argument.
   */
  private final Provider<SearchDbRepository> wrapperProvider;

  public SearchArtistsListModule_ProvideModelFactory(SearchArtistsListModule module, Provider<SearchApi> searchApiProvider, Provider<SearchDbRepository> wrapperProvider) {
    assert module != null;
    this.module = module;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert wrapperProvider != null;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BaseSearchItemsListModel<Artist> get() {
    // Calls provideModel anew on every get, so each call returns a new model; single-instance
    // behavior comes only from the component's DoubleCheck wrapper. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(searchApiProvider.get(), wrapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerSearchArtistsListComponent.initialize.
   */
  public static Factory<BaseSearchItemsListModel<Artist>> create(SearchArtistsListModule module, Provider<SearchApi> searchApiProvider, Provider<SearchDbRepository> wrapperProvider) {
    return new SearchArtistsListModule_ProvideModelFactory(module, searchApiProvider, wrapperProvider);
  }
}
