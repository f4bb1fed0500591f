/*
 * Adapts SearchAlbumsListModule.provideModel to a Factory: each get pulls a SearchApi and a
 * SearchDbRepository from the given providers and passes them to the module, which builds a new
 * model around its query. DaggerSearchAlbumsListComponent wraps this factory in DoubleCheck, so
 * the model is built only once per component.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;

public final class SearchAlbumsListModule_ProvideModelFactory
    implements Factory<BaseSearchItemsListModel<Album>> {
  private final SearchAlbumsListModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchDbRepository> databaseProvider;

  public SearchAlbumsListModule_ProvideModelFactory(
      SearchAlbumsListModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<SearchDbRepository> databaseProvider) {
    // Assertions run only with -ea; without it a null provider fails later, on get.
    assert module != null;
    this.module = module;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseSearchItemsListModel<Album> get() {
    // A null model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(searchApiProvider.get(), databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSearchItemsListModel<Album>> create(
      SearchAlbumsListModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<SearchDbRepository> databaseProvider) {
    return new SearchAlbumsListModule_ProvideModelFactory(
        module, searchApiProvider, databaseProvider);
  }
}
