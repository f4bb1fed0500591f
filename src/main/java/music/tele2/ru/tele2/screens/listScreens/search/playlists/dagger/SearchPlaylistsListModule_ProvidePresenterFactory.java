/*
 * Factory that builds the playlists search presenter by pulling the scheduler, view and model from
 * their providers and passing them to the module. It caches nothing itself; the component's
 * DoubleCheck wrapper makes the presenter a single instance per component, and a null result from
 * the module raises NullPointerException.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SearchPlaylistsListModule_ProvidePresenterFactory implements Factory<SearchPlaylistsListPresenter> {
  private final SearchPlaylistsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<BaseSearchItemsListView<Playlist>> viewProvider;

  private final Provider<BaseSearchItemsListModel<Playlist>> modelProvider;

  /**
   * The null checks are asserts, so a null provider passes unnoticed unless assertions are
   * enabled.
   */
  public SearchPlaylistsListModule_ProvidePresenterFactory(SearchPlaylistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<BaseSearchItemsListView<Playlist>> viewProvider, Provider<BaseSearchItemsListModel<Playlist>> modelProvider) {  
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
  public SearchPlaylistsListPresenter get() {  
    // Providers are read as schedulers, view, model, matching providePresenter's parameters; since
    // the view and model providers are cached, repeated calls reuse them but still build a new
    // presenter each time.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it only forwards to the constructor.
   */
  public static Factory<SearchPlaylistsListPresenter> create(SearchPlaylistsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<BaseSearchItemsListView<Playlist>> viewProvider, Provider<BaseSearchItemsListModel<Playlist>> modelProvider) {  
      return new SearchPlaylistsListModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }
}
