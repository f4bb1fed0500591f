/*
 * Provider that returns the view the module was built with. A null view surfaces as an NPE on
 * `get`.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartView;

public final class MusicChartModule_ProvideViewFactory implements Factory<ChartView> {
  private final MusicChartModule module;

  public MusicChartModule_ProvideViewFactory(MusicChartModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ChartView get() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartView> create(MusicChartModule module) {  
    return new MusicChartModule_ProvideViewFactory(module);
  }

  /**
   * Direct module call, with no null check.
   */
  public static ChartView proxyProvideView(MusicChartModule instance) {  
    return instance.provideView();
  }
}
