/*
 * Adapts SubscriptionProblemModule.providePresenter to a Provider so the component can build the
 * presenter lazily. Each get reads the schedulers, view and model from their providers and asks
 * the module for a presenter, which also creates a new CompositeDisposable. The component's
 * caching provider limits this to one call per component. A null return from the module becomes a
 * NullPointerException with a fixed message.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemModel;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemPresenter;
import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SubscriptionProblemModule_ProvidePresenterFactory
    implements Factory<SubscriptionProblemPresenter> {
  private final SubscriptionProblemModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<SubscriptionProblemView> viewProvider;

  private final Provider<SubscriptionProblemModel> modelProvider;

  public SubscriptionProblemModule_ProvidePresenterFactory(
      SubscriptionProblemModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SubscriptionProblemView> viewProvider,
      Provider<SubscriptionProblemModel> modelProvider) {
    // These null checks run only with assertions enabled; with them disabled, a null provider
    // surfaces only when get runs.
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
  public SubscriptionProblemPresenter get() {
    // The model provider passed in is itself cached, so repeated gets on this factory share one
    // model but each builds a new presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionProblemPresenter> create(
      SubscriptionProblemModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<SubscriptionProblemView> viewProvider,
      Provider<SubscriptionProblemModel> modelProvider) {
    return new SubscriptionProblemModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link SubscriptionProblemModule#providePresenter(RxSchedulers, SubscriptionProblemView, SubscriptionProblemModel)}. */
  public static SubscriptionProblemPresenter proxyProvidePresenter(
      SubscriptionProblemModule instance,
      RxSchedulers rxSchedulers,
      SubscriptionProblemView view,
      SubscriptionProblemModel model) {
    // Skips the null check that get performs on the result.
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
