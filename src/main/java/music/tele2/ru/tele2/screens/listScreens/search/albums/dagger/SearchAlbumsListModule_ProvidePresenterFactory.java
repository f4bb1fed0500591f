/*
 * Adapts SearchAlbumsListModule.providePresenter to a Factory: get resolves schedulers, view and
 * model from their providers in that order and lets the module build a presenter with a fresh
 * CompositeDisposable. The component hands it the cached view and model providers and then caches
 * its result, so one component yields one presenter sharing the component's single view and model.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SearchAlbumsListModule_ProvidePresenterFactory
    implements Factory<SearchAlbumsListPresenter> {
  private final SearchAlbumsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<BaseSearchItemsListView<Album>> viewProvider;

  private final Provider<BaseSearchItemsListModel<Album>> modelProvider;

  public SearchAlbumsListModule_ProvidePresenterFactory(
      SearchAlbumsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<BaseSearchItemsListView<Album>> viewProvider,
      Provider<BaseSearchItemsListModel<Album>> modelProvider) {
    // These checks are active only with assertions enabled; otherwise a null provider surfaces as
    // a NullPointerException on get.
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
  public SearchAlbumsListPresenter get() {
    // Arguments follow the module's order (schedulers, view, model), not the presenter
    // constructor's, which takes the model before the view.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchAlbumsListPresenter> create(
      SearchAlbumsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<BaseSearchItemsListView<Album>> viewProvider,
      Provider<BaseSearchItemsListModel<Album>> modelProvider) {
    return new SearchAlbumsListModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }
}
