/*
 * Supplies the music screen's dependencies to Dagger. The view passed to the constructor is
 * provided as is, the model wraps the catalog API, and the presenter combines view, model and
 * schedulers.
 */
package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicModel;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class MusicModule {

    /**
     * Returned unchanged by provideView; if it is null, Dagger's non-null check fails when the
     * view is provided.
     */
    MusicView view;

    public MusicModule(MusicView view) {
        this.view = view;
    }

    @Provides
    MusicView provideView(){
        return this.view;
    }

    @Provides
    MusicPresenter providePresenter(RxSchedulers rxSchedulers, MusicView view, MusicModel model) {
        // Each presenter gets a new CompositeDisposable, so clearing it affects only that
        // presenter's requests.
        CompositeDisposable subscription = new CompositeDisposable();
        return new MusicPresenter(rxSchedulers, model, view, subscription);
    }

    @Provides
    MusicModel provideModel(CatalogApi catalogApi) {
        return new MusicModel(catalogApi);
    }
}
