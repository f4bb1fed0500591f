/*
 * Provider for the chart model: it pulls a `CatalogApi` from its provider on each `get` and passes
 * it to the module's model method. A null result is turned into an NPE.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartModel;

public final class MusicChartModule_ProvideModelFactory implements Factory<ChartModel> {
  private final MusicChartModule module;

  private final Provider<CatalogApi> apiProvider;

  /**
   * Asserts only fire when assertions are enabled.
   */
  public MusicChartModule_ProvideModelFactory(MusicChartModule module, Provider<CatalogApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChartModel get() {  
    return Preconditions.checkNotNull(module.provideModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartModel> create(MusicChartModule module, Provider<CatalogApi> apiProvider) {  
    return new MusicChartModule_ProvideModelFactory(module, apiProvider);
  }

  /**
   * Calls the module method directly, with no null check and no provider.
   */
  public static ChartModel proxyProvideModel(MusicChartModule instance, CatalogApi api) {  
    return instance.provideModel(api);
  }
}
