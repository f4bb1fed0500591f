/*
 * Dagger factory that builds the song search model by calling provideModel with a SearchApi and a
 * SearchDbRepository pulled from providers. It caches nothing, so each get makes a new model; the
 * component wraps it in DoubleCheck so only one is made per component. A null result becomes a
 * NullPointerException.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public final class SearchSongsListModule_ProvideModelFactory
    implements Factory<BaseSearchItemsListModel<Song>> {
  private final SearchSongsListModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchDbRepository> databaseProvider;

  public SearchSongsListModule_ProvideModelFactory(
      SearchSongsListModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<SearchDbRepository> databaseProvider) {  
    // These assert checks run only when Java assertions are enabled; otherwise a null provider
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseSearchItemsListModel<Song> get() {  
    BaseSearchItemsListModel<Song> provided =
        module.provideModel(searchApiProvider.get(), databaseProvider.get());
    // Turns a null from provideModel into a NullPointerException with a fixed message instead of
    // passing it on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseSearchItemsListModel<Song>> create(
      SearchSongsListModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<SearchDbRepository> databaseProvider) {  
    // Same as the constructor; the component uses it to build the factory.
    return new SearchSongsListModule_ProvideModelFactory(
        module, searchApiProvider, databaseProvider);
  }
}
