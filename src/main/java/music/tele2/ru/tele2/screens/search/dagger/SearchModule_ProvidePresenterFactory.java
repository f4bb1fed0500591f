/*
 * Dagger factory that yields a SearchPresenter by taking schedulers, view and model from their
 * providers and passing them to SearchModule.providePresenter. Each get() calls the module again.
 * providePresenter builds a new presenter and a new CompositeDisposable on every call, so
 * presenters from separate get() calls share no subscriptions.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.search.core.SearchModel;
import music.tele2.ru.tele2.screens.search.core.SearchPresenter;
import music.tele2.ru.tele2.screens.search.core.SearchView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<SearchView> viewProvider;
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvidePresenterFactory(
      SearchModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SearchView> viewProvider,
      Provider<SearchModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPresenter get() {
    // A null presenter is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SearchView> viewProvider,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link SearchModule#providePresenter(RxSchedulers, SearchView, SearchModel)}. */
  public static SearchPresenter proxyProvidePresenter(
      SearchModule instance,
      RxSchedulers schedulers,
      SearchView view,
      SearchModel model) {
    // Direct call that bypasses the providers and the null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
