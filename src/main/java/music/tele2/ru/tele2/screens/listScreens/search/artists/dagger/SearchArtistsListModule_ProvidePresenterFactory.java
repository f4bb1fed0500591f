/*
 * Builds the presenter by passing schedulers, view and model from three providers to
 * providePresenter on the module.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SearchArtistsListModule_ProvidePresenterFactory implements Factory<SearchArtistsListPresenter> {
  private final SearchArtistsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<BaseSearchItemsListView<Artist>> viewProvider;

  private final Provider<BaseSearchItemsListModel<Artist>> modelProvider;

  /**
   * These asserts run only when Java assertions are enabled; otherwise a null provider fails
   * later, at the first get.
   */
  public SearchArtistsListModule_ProvidePresenterFactory(SearchArtistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<BaseSearchItemsListView<Artist>> viewProvider, Provider<BaseSearchItemsListModel<Artist>> modelProvider) {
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
  public SearchArtistsListPresenter get() {
    // Pulls schedulers, then view, then model. Each get builds a new presenter with its own
    // CompositeDisposable, while the component's cached view and model providers return the same
    // instances; a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called by the component with its DoubleCheck view and model providers and the uncached
   * schedulers provider backed by AppComponent.
   */
  public static Factory<SearchArtistsListPresenter> create(SearchArtistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<BaseSearchItemsListView<Artist>> viewProvider, Provider<BaseSearchItemsListModel<Artist>> modelProvider) {
    return new SearchArtistsListModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }
}
