/*
 * Dagger factory that yields a SearchModel by pulling the search API, tags API and search database
 * repository from their providers and handing them to SearchModule.provideModel. Each get() call
 * fetches the dependencies anew and calls the module again, so the factory itself caches nothing;
 * any sharing depends on the providers and the module.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.screens.search.core.SearchModel;

public final class SearchModule_ProvideModelFactory implements Factory<SearchModel> {
  private final SearchModule module;
  private final Provider<SearchApi> apiProvider;
  private final Provider<TagsApi> tagsApiProvider;
  private final Provider<SearchDbRepository> searchDbRepositoryProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module,
      Provider<SearchApi> apiProvider,
      Provider<TagsApi> tagsApiProvider,
      Provider<SearchDbRepository> searchDbRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert tagsApiProvider != null;
    this.tagsApiProvider = tagsApiProvider;
    assert searchDbRepositoryProvider != null;
    this.searchDbRepositoryProvider = searchDbRepositoryProvider;
  }

  @Override
  public SearchModel get() {
    // A null from provideModel is turned into a NullPointerException carrying this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.provideModel(
            apiProvider.get(), tagsApiProvider.get(), searchDbRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchModel> create(
      SearchModule module,
      Provider<SearchApi> apiProvider,
      Provider<TagsApi> tagsApiProvider,
      Provider<SearchDbRepository> searchDbRepositoryProvider) {
    return new SearchModule_ProvideModelFactory(
        module, apiProvider, tagsApiProvider, searchDbRepositoryProvider);
  }

  /** Proxies {@link SearchModule#provideModel(SearchApi, TagsApi, SearchDbRepository)}. */
  public static SearchModel proxyProvideModel(
      SearchModule instance,
      SearchApi api,
      TagsApi tagsApi,
      SearchDbRepository searchDbRepository) {
    // Calls the module directly with ready-made arguments, skipping the providers and the null
    // check.
    return instance.provideModel(api, tagsApi, searchDbRepository);
  }
}
