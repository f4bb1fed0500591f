/*
 * Shows one chart as a song row: it builds its own injection graph, asks the injected presenter to
 * load the chart, and can also take a ready `Chart` directly. Both paths end the same way: the
 * chart title goes into `mTitle`, and only items whose content exists are passed on as tracks.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement;

import android.view.View;

import io.reactivex.Observable;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.charts.Chart;
import music.tele2.ru.tele2.models.charts.ChartItem;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartView;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger.DaggerMusicChartComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger.MusicChartModule;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.AbstractSongHolder;

/**
 * Its `presenter` and `mTitle` members come from the base holder. The `ChartView` callbacks are
 * how the presenter writes back into this row.
 */
public class CatalogChartHolder extends AbstractSongHolder<ChartPresenter> implements ChartView {

    public CatalogChartHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initDagger() {
        DaggerMusicChartComponent.builder()
                .appComponent(App.getNetComponent())
                .musicChartModule(new MusicChartModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void sendRequest() {
        presenter.sendCharts();
    }

    @Override
    public void attachTitleName(String name) {
        mTitle.setText(name);
    }

    public void attach(Chart chart) {

        Observable.just(chart)
                .doOnNext(chart1 -> attachTitleName(chart1.getTitle()))
                .map(Chart::getItems)
                .flatMapIterable(chartItems -> chartItems)
                .filter(ChartItem::getContentExists)
                .map(ChartItem::getTrack)
                .toList()
                .subscribe((songList, error) -> attach(songList));
    }
}
