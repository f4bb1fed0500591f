/*
 * Adapts FavoritesAlbumsListModule.providePresenter to the Provider interface. On each get() it
 * resolves schedulers, view and model, then asks the module for a presenter. The arguments go in
 * the module's order, view before model, while providePresenter itself passes the model before the
 * view to the presenter constructor. Without an outer DoubleCheck, every get() would create a new
 * presenter with a new CompositeDisposable.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class FavoritesAlbumsListModule_ProvidePresenterFactory
    implements Factory<FavoritesAlbumsListPresenter> {
  private final FavoritesAlbumsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<FavoritesAlbumsListView> viewProvider;

  private final Provider<FavoritesAlbumsListModel> modelProvider;

  public FavoritesAlbumsListModule_ProvidePresenterFactory(
      FavoritesAlbumsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesAlbumsListView> viewProvider,
      Provider<FavoritesAlbumsListModel> modelProvider) {
    // These null checks run only when assertions are enabled.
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
  public FavoritesAlbumsListPresenter get() {
    // Providers are resolved left to right: schedulers, then view, then model. If any of them
    // throws, the module is never called. A null presenter becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the component passes its cached view and model providers here.
   */
  public static Factory<FavoritesAlbumsListPresenter> create(
      FavoritesAlbumsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesAlbumsListView> viewProvider,
      Provider<FavoritesAlbumsListModel> modelProvider) {
    return new FavoritesAlbumsListModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }
}
