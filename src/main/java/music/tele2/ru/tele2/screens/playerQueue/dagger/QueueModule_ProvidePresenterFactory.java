/*
 * Factory behind QueueModule.providePresenter: each get resolves the schedulers, view and model
 * providers in that order and builds a new PlayerQueuePresenter, throwing NullPointerException if
 * the module returns null. Used bare, every get would yield a distinct presenter with its own
 * CompositeDisposable; DaggerQueueComponent wraps this factory in DoubleCheck so that one
 * presenter is shared.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueModel;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueuePresenter;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class QueueModule_ProvidePresenterFactory implements Factory<PlayerQueuePresenter> {
  private final QueueModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<PlayerQueueView> viewProvider;

  private final Provider<PlayerQueueModel> modelProvider;

  public QueueModule_ProvidePresenterFactory(
      QueueModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayerQueueView> viewProvider,
      Provider<PlayerQueueModel> modelProvider) {
    // Each assert checks only when Java assertions are enabled; a null provider otherwise fails
    // later, on the first get.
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
  public PlayerQueuePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerQueuePresenter> create(
      QueueModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayerQueueView> viewProvider,
      Provider<PlayerQueueModel> modelProvider) {
    return new QueueModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link QueueModule#providePresenter(RxSchedulers, PlayerQueueView, PlayerQueueModel)}. */
  public static PlayerQueuePresenter proxyProvidePresenter(
      QueueModule instance, RxSchedulers rxSchedulers, PlayerQueueView view, PlayerQueueModel model) {
    // No null check here, unlike get.
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
