/*
 * Wraps the catalog API for charts: it requests the chart listing and reduces the response to its
 * first chart.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.charts.Chart;
import music.tele2.ru.tele2.models.charts.ChartResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class ChartModel extends BaseModel {

    private CatalogApi api;

    public ChartModel(CatalogApi api) {
        this.api = api;
    }

    Observable<Chart> getChart(){
        // Passes null as the sole argument, and emits whatever `getFirstChart` returns for each
        // response.
        return api.getCharts(null).map(ChartResponse::getFirstChart);
    }
}
