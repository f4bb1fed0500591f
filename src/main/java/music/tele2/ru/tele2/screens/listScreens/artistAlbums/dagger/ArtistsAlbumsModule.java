/*
 * Supplies the view, model and presenter for one artist's album screen from the view and artist id
 * given to the constructor, plus RxSchedulers and CatalogApi from the parent graph. All three
 * providers carry the screen scope, so each component builds each object at most once.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistAlbumModel;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class ArtistsAlbumsModule {

    ArtistsAlbumsListView view;
    String artistId;

    public ArtistsAlbumsModule(ArtistsAlbumsListView view, String artistId) {
        this.artistId = artistId;
        this.view = view;
    }

    @Provides
    @ArtistsAlbumsListScope
    ArtistsAlbumsListView provideView() {
        return view;
    }

    @Provides
    @ArtistsAlbumsListScope
    public ArtistsAlbumsListPresenter providePresenter(RxSchedulers rxSchedulers, ArtistsAlbumsListView view, ArtistAlbumModel model) {
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new ArtistsAlbumsListPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    @ArtistsAlbumsListScope
    public ArtistAlbumModel provideModel(CatalogApi catalogApi) {
        return new ArtistAlbumModel(catalogApi, artistId);
    }
}
