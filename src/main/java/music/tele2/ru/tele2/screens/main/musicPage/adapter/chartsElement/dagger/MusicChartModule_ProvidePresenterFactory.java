/*
 * Provider for the chart presenter: each `get` resolves schedulers, view and model from their
 * providers and passes them to the module's presenter method. Null results become an NPE. Within
 * the component this factory is wrapped in `DoubleCheck`, so it runs once per component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class MusicChartModule_ProvidePresenterFactory implements Factory<ChartPresenter> {
  private final MusicChartModule module;

  /**
   * These three providers are the memoized or delegating providers built in the component's
   * `initialize`.
   */
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ChartView> viewProvider;

  private final Provider<ChartModel> modelProvider;

  public MusicChartModule_ProvidePresenterFactory(MusicChartModule module, Provider<RxSchedulers> schedulersProvider, Provider<ChartView> viewProvider, Provider<ChartModel> modelProvider) {  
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
  public ChartPresenter get() {  
    // Dependencies are fetched in argument order: schedulers, then view, then model. The first
    // model fetch triggers the API lookup.
    return Preconditions.checkNotNull(module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartPresenter> create(MusicChartModule module, Provider<RxSchedulers> schedulersProvider, Provider<ChartView> viewProvider, Provider<ChartModel> modelProvider) {  
    return new MusicChartModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Same call as `get`, but with ready values and no null check.
   */
  public static ChartPresenter proxyProvidePresenter(MusicChartModule instance, RxSchedulers schedulers, ChartView view, ChartModel model) {  
    return instance.providePresenter(schedulers, view, model);
  }
}
