/*
 * Supplies the artist feature's objects: the holder given at construction as the view, and a model
 * around the catalog API. It also supplies a presenter that combines these with the schedulers and
 * a new disposable container. All three are scoped, so one component builds each of them once.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class MusicArtistModule {
    /**
     * Holds the view until the component asks for it; it is not checked for null at construction.
     */
    ArtistView view;

    public MusicArtistModule(ArtistView view) {this.view = view;}

    @Provides
    @MusicArtistScope
    ArtistView provideView() {
        return view;
    }

    @Provides
    @MusicArtistScope
    ArtistPresenter providePresenter(RxSchedulers rxSchedulers,
                                     ArtistView view,
                                     ArtistModel model) {
        // Each presenter gets a new composite, so its subscriptions are separate from those of
        // other holders.
        CompositeDisposable disposable = new CompositeDisposable();
        return new ArtistPresenter(rxSchedulers, model, view, disposable);
    }

    @Provides
    @MusicArtistScope
    ArtistModel provideModel(CatalogApi api) {
        return new ArtistModel(api);
    }

}
