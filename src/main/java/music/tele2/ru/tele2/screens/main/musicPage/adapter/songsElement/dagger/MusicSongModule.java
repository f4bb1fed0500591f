/*
 * Supplies the song holder's view, model and presenter under MusicSongScope. Because of that
 * scope, one component instance yields one of each. The view is the object given to the
 * constructor. The model wraps the catalog API. The presenter combines the schedulers, view and
 * model with a new subscription container.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class MusicSongModule {

    /**
     * The holder that becomes the SongView binding and the presenter's view.
     */
    SongView view;

    public MusicSongModule(SongView view) {
        this.view = view;
    }

    @Provides
    @MusicSongScope
    SongView provideView(){
        return view;
    }

    @Provides
    @MusicSongScope
    SongPresenter providePresenter(RxSchedulers rxSchedulers,
                                     SongView view,
                                     SongModel model){
        // Each presenter gets its own new CompositeDisposable for its subscriptions.
        return new SongPresenter(
                rxSchedulers,
                model,
                view,
                new CompositeDisposable()
        );
    }

    @Provides
    @MusicSongScope
    SongModel provideModel(CatalogApi api){
        // Each call makes a new model; scoping in the component limits this to one per component.
        return new SongModel(api);
    }

}
