/*
 * Dagger factory that hands out the SearchView stored in SearchModule, so every get() returns that
 * same instance and throws if the module holds null.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.search.core.SearchView;

public final class SearchModule_ProvideViewFactory implements Factory<SearchView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchView> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SearchModule#provideView()}. */
  public static SearchView proxyProvideView(SearchModule instance) {
    // Returns the module's view as is, without the null check that get() applies.
    return instance.provideView();
  }
}
