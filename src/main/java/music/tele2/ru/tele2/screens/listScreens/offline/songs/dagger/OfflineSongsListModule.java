/*
 * Holds the view given at construction and supplies it, a model over the offline repository, and a
 * presenter built from schedulers, view and model.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class OfflineSongsListModule {

    OfflineSongsListView view;

    /**
     * The fragment passes itself here, so the view supplied to the presenter is the fragment.
     */
    public OfflineSongsListModule(OfflineSongsListView view) {
        this.view = view;
    }

    @Provides
    OfflineSongsListView provideView() {
        return view;
    }

    @Provides
    public OfflineSongsListPresenter providePresenter(RxSchedulers rxSchedulers, OfflineSongsListView view, OfflineSongsListModel model) {
        // Each presenter gets its own new CompositeDisposable, so no two presenters share
        // subscriptions.
        return new OfflineSongsListPresenter(rxSchedulers, model, view, new CompositeDisposable());
    }

    @Provides
    public OfflineSongsListModel provideModel(OfflineDbRepository offlineDbRepository) {
        return new OfflineSongsListModel(offlineDbRepository);
    }
}
