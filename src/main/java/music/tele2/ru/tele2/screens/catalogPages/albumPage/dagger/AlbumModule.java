/*
 * Dagger module for the album screen. It holds the view given by its creator and provides the
 * view, the model and the presenter, each scoped so one component instance reuses the same object.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumModel;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class AlbumModule {
    AlbumView view;

    public AlbumModule(AlbumView view) {
        this.view = view;
    }

    @AlbumScope
    @Provides
    AlbumView provideView(){
        return view;
    }

    @AlbumScope
    @Provides
    AlbumPresenter providePresenter(RxSchedulers rxSchedulers, AlbumView view, AlbumModel model){
        // Each presenter gets its own new CompositeDisposable, so clearing it cancels only that
        // presenter's requests.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new AlbumPresenter(rxSchedulers, model, view, subscriptions);
    }

    @AlbumScope
    @Provides
    AlbumModel provideModel(CatalogApi api){
        return new AlbumModel(api);
    }
}
