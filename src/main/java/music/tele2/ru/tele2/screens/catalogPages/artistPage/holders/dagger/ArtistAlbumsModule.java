/*
 * Supplies the artist-albums screen's view, model and presenter. The view and artist id come in
 * through the constructor, and the API and schedulers come from the graph. Every binding carries
 * ArtistAlbumsScope, so one component hands the same model and presenter to everything it injects.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.core.ArtistAlbumsModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class ArtistAlbumsModule {

    private AlbumView view;
    /**
     * Captured once per module, so every model this module builds queries the same artist.
     */
    private String artistId;

    public ArtistAlbumsModule(AlbumView view, String artistId) {
        this.view = view;
        this.artistId = artistId;
    }

    @ArtistAlbumsScope
    @Provides
    AlbumView provideView(){
        return view;
    }

    @ArtistAlbumsScope
    @Provides
    AlbumPresenter providePresenter(RxSchedulers schedulers,
                                    AlbumView view,
                                    ArtistAlbumsModel model){
        // Each presenter gets its own fresh CompositeDisposable, so its subscriptions are not tied
        // to those of any other presenter.
        return new AlbumPresenter(schedulers,
                                  model,
                                  view,
                                  new CompositeDisposable());
    }

    @ArtistAlbumsScope
    @Provides
    ArtistAlbumsModel provideModel(CatalogApi api){
        return new ArtistAlbumsModel(api, artistId);
    }
}
