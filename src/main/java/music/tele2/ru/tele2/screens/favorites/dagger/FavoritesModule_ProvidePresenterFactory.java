/*
 * Creates a FavoritesPresenter by reading the schedulers, view and model providers and passing
 * them to FavoritesModule.providePresenter. get() builds a new presenter on each call; the
 * component's DoubleCheck wrapper does the caching.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.favorites.core.FavoritesModel;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesPresenter;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<FavoritesPresenter> {
  private final FavoritesModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<FavoritesView> viewProvider;

  private final Provider<FavoritesModel> modelProvider;

  public FavoritesModule_ProvidePresenterFactory(
      FavoritesModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesView> viewProvider,
      Provider<FavoritesModel> modelProvider) {
    // These are checked only with assertions enabled; the component passes providers it has
    // already assigned, which is why it wires them first.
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
  public FavoritesPresenter get() {
    // Arguments go in the order schedulers, view, model, matching providePresenter; the
    // presenter's own constructor takes the model before the view, and the module does that
    // reordering.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesPresenter> create(
      FavoritesModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<FavoritesView> viewProvider,
      Provider<FavoritesModel> modelProvider) {
    return new FavoritesModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Skips the providers and the null check, so a null from the module is returned unchanged.
   */
  public static FavoritesPresenter proxyProvidePresenter(
      FavoritesModule instance,
      RxSchedulers rxSchedulers,
      FavoritesView view,
      FavoritesModel model) {
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
