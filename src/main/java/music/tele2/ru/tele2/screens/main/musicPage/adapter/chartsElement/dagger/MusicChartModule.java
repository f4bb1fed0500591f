package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Supplies the chart graph's view, model and presenter, each held once per component by the scope.
 */
@dagger.Module
public class MusicChartModule {

    /**
     * The holder passed in at construction, returned as the graph's view.
     */
    ChartView view;

    public MusicChartModule(ChartView view) {
        this.view = view;
    }

    @Provides
    @MusicChartScope
    ChartView provideView() {
        return view;
    }

    @Provides
    @MusicChartScope
    ChartPresenter providePresenter(RxSchedulers rxSchedulers,
                                                ChartView view,
                                                ChartModel model){

        // Each presenter gets its own new disposable set, so disposing one holder's requests
        // leaves the others alone.
        CompositeDisposable subscriptions = new CompositeDisposable();

        // The constructor takes the model before the view, which is the reverse of this method's
        // parameter order.
        return new ChartPresenter(rxSchedulers, model, view, subscriptions);
    }


    /**
     * Builds the model around the API that the app component exposes.
     */
    @Provides
    @MusicChartScope
    ChartModel provideModel(CatalogApi api) {
        return new ChartModel(api);
    }

}
