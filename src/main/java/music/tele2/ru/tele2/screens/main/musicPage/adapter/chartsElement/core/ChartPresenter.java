/*
 * Loads a chart through the model off the main thread and delivers it to the view on the Android
 * thread. It sets the title first, then a list of tracks whose content exists. Each request's
 * `Disposable` joins the shared `subscriptions` set.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.charts.Chart;
import music.tele2.ru.tele2.models.charts.ChartItem;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ChartPresenter extends BasePresenter<ChartView, ChartModel> {


    public ChartPresenter(RxSchedulers rxSchedulers,
                          ChartModel model,
                          ChartView view,
                          CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void sendCharts(){

        // Keeping the disposable lets the request be cancelled together with the presenter's other
        // subscriptions.
        subscriptions.add(  sendChartRequest());

    }

    private Disposable sendChartRequest() {

        // `toList` emits only when the source completes, so the view gets one list per request.
        // Errors are only printed, and the view receives no list.
        return model.getChart()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(chart -> view.attachTitleName(chart.getTitle()))
                .map(Chart::getItems)
                .flatMapIterable(chartItems -> chartItems)
                .filter(ChartItem::getContentExists)
                .map(ChartItem::getTrack)
                .toList()
                .subscribe(songList -> view
                        .attach(songList), Throwable::printStackTrace);
    }
}
