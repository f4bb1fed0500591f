/*
 * Produces the favorite songs presenter through the module's providePresenter, pulling schedulers,
 * view and model from their providers each time get runs. Caching to one presenter is done by the
 * component's wrapper, not here, so calling get directly builds a new presenter and a new
 * subscription container each time.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class FavoritesSongsListModule_ProvidePresenterFactory
    implements Factory<FavoritesSongsListPresenter> {
  private final FavoritesSongsListModule module;

  private final Provider<RxSchedulers> schedulersAppProvider;

  private final Provider<FavoritesSongsListView> viewProvider;

  private final Provider<FavoritesSongsListModel> modelProvider;

  public FavoritesSongsListModule_ProvidePresenterFactory(
      FavoritesSongsListModule module,
      Provider<RxSchedulers> schedulersAppProvider,
      Provider<FavoritesSongsListView> viewProvider,
      Provider<FavoritesSongsListModel> modelProvider) {
    // Enforced only with assertions enabled; without them a null provider fails at get instead.
    assert module != null;
    this.module = module;
    assert schedulersAppProvider != null;
    this.schedulersAppProvider = schedulersAppProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoritesSongsListPresenter get() {
    // The providers are read in the order schedulers, view, model to match providePresenter's
    // parameters; a null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersAppProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesSongsListPresenter> create(
      FavoritesSongsListModule module,
      Provider<RxSchedulers> schedulersAppProvider,
      Provider<FavoritesSongsListView> viewProvider,
      Provider<FavoritesSongsListModel> modelProvider) {
    return new FavoritesSongsListModule_ProvidePresenterFactory(
        module, schedulersAppProvider, viewProvider, modelProvider);
  }
}
