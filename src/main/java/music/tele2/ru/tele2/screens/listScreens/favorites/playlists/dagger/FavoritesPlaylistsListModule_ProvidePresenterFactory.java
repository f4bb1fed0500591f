/*
 * Factory that builds the playlists presenter through the module, fetching the schedulers, view
 * and model from their providers on each get. The component wraps it in DoubleCheck, so get runs
 * at most once per component and every injection through that component shares the same presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class FavoritesPlaylistsListModule_ProvidePresenterFactory implements Factory<FavoritesPlaylistsListPresenter> {
  private final FavoritesPlaylistsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<FavoritesPlaylistsListView> viewProvider;

  private final Provider<FavoritesPlaylistsListModel> modelProvider;

  public FavoritesPlaylistsListModule_ProvidePresenterFactory(
      FavoritesPlaylistsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesPlaylistsListView> viewProvider,
      Provider<FavoritesPlaylistsListModel> modelProvider) {  
    // As in the other factories, these asserts do not check anything when assertions are disabled.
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
  public FavoritesPlaylistsListPresenter get() {  
    // Arguments follow providePresenter's parameter order (schedulers, view, model), while the
    // presenter constructor takes schedulers, model, view; the module does the reordering. A null
    // presenter causes a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; it only wraps the four inputs and does no work until
   * get is called.
   */
  public static Factory<FavoritesPlaylistsListPresenter> create(
      FavoritesPlaylistsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesPlaylistsListView> viewProvider,
      Provider<FavoritesPlaylistsListModel> modelProvider) {  
    return new FavoritesPlaylistsListModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }
}
