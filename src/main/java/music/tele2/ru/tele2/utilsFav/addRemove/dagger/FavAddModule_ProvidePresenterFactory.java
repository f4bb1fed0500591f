/*
 * Adapts FavAddModule.providePresenter to Dagger's Factory. get fetches the schedulers, view and
 * model from their providers, hands them to the module and rejects a null presenter. The module's
 * parameter order is schedulers, view, model, while the presenter constructor takes the model
 * before the view.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddModel;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddPresenter;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddView;

public final class FavAddModule_ProvidePresenterFactory implements Factory<FavAddPresenter> {
  private final FavAddModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<FavAddView> viewProvider;
  private final Provider<FavAddModel> modelProvider;

  public FavAddModule_ProvidePresenterFactory(FavAddModule module, Provider<RxSchedulers> schedulersProvider,
      Provider<FavAddView> viewProvider, Provider<FavAddModel> modelProvider) {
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
  public FavAddPresenter get() {
    // Each call builds a new presenter with a new CompositeDisposable; only the DoubleCheck
    // wrapper in the component makes it a single instance.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavAddPresenter> create(FavAddModule module, Provider<RxSchedulers> schedulersProvider,
      Provider<FavAddView> viewProvider, Provider<FavAddModel> modelProvider) {
    return new FavAddModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link FavAddModule#providePresenter(RxSchedulers, FavAddView, FavAddModel)}. */
  public static FavAddPresenter proxyProvidePresenter(
      FavAddModule instance, RxSchedulers schedulers, FavAddView view, FavAddModel model) {
    return instance.providePresenter(schedulers, view, model);
  }
}
