/*
 * Binds the base list presenter to album items, this screen's view and the artist album model. It
 * adds no behavior, so any loading logic comes from BaseItemsListPresenter.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.core.BaseItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ArtistsAlbumsListPresenter extends BaseItemsListPresenter<Album, ArtistsAlbumsListView, ArtistAlbumModel> {

    public ArtistsAlbumsListPresenter(RxSchedulers rxSchedulers, ArtistAlbumModel model, ArtistsAlbumsListView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }
}
