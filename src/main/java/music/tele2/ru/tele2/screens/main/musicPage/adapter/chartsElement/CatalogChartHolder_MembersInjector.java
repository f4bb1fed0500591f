/*
 * Fills a chart holder's presenter from a provider. It delegates to the base holder's injector,
 * because the `presenter` field is declared there.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartPresenter;

public final class CatalogChartHolder_MembersInjector implements MembersInjector<CatalogChartHolder> {
  private final Provider<ChartPresenter> presenterProvider;

  /**
   * The assert only runs when assertions are enabled. Otherwise a null provider is stored and
   * fails later, in `injectMembers`.
   */
  public CatalogChartHolder_MembersInjector(Provider<ChartPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogChartHolder> create(Provider<ChartPresenter> presenterProvider) {  
      return new CatalogChartHolder_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogChartHolder instance) {  
    // Rejects a null holder before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
