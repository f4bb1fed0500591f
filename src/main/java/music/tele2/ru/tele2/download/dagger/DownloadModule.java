/*
 * Supplies the download presenter and model, and binds both to the single view given at
 * construction.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.download.core.DownloadModel;
import music.tele2.ru.tele2.download.core.DownloadPresenter;
import music.tele2.ru.tele2.download.core.DownloadView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class DownloadModule {
    /**
     * Fixed when the module is built, so every presenter this module creates reports to this one
     * view.
     */
    private DownloadView view;

    public DownloadModule(DownloadView view) {
        this.view = view;
    }

    @Provides DownloadView provideView() {
        return view;
    }

    @Provides DownloadPresenter providePresenter(RxSchedulers rxSchedulers, DownloadView view, DownloadModel model) {
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new DownloadPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides DownloadModel provideModel(OfflineDbRepository offlineDbRepository,
                                         StreamApi streamApi) {
        return new DownloadModel(offlineDbRepository, streamApi);
    }
}
