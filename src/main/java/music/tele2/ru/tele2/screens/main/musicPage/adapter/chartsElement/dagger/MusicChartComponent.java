/*
 * Declares the chart injection graph, which uses the chart module plus the app component's exposed
 * bindings. Its scope ties the view, model and presenter to one component instance.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.CatalogChartHolder;

@Component(
  modules = {MusicChartModule.class},
  dependencies = AppComponent.class
)
@MusicChartScope
public interface MusicChartComponent {
  void inject(CatalogChartHolder catalogChartHolder);
}
