/*
 * Supplies the album view, model and presenter, each marked MusicAlbumScope so the component
 * creates each at most once. The view is whatever object was passed to the constructor, which is
 * the holder that builds the component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class MusicAlbumModule {

    AlbumView view;
    public MusicAlbumModule(AlbumView msView){this.view = msView;}

    @MusicAlbumScope
    @Provides
    AlbumView provideView(){return this.view;}

    @MusicAlbumScope
    @Provides
    AlbumPresenter providePresenter(RxSchedulers rxSchedulers, AlbumView msView, AlbumModel msModel){
        // Each presenter gets a fresh CompositeDisposable, so clearing one presenter's
        // subscriptions leaves those of other holders untouched.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new AlbumPresenter(rxSchedulers, msModel, msView, compositeDisposable);
    }

    @MusicAlbumScope
    @Provides
    AlbumModel provideModel(CatalogApi api){return new AlbumModel(api);}

}
