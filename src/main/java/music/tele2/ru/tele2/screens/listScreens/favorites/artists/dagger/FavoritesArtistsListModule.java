/*
 * Supplies the favorite artists screen's view, model and presenter from the view given at
 * construction and from services passed in. It creates a new model or presenter on each call, so
 * any sharing depends on the calling component.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class FavoritesArtistsListModule {

    FavoritesArtistsListView view;

    public FavoritesArtistsListModule(FavoritesArtistsListView view) {
        this.view = view;
    }

    @Provides
    FavoritesArtistsListView provideView(){
        return view;
    }

    @Provides
    public FavoritesArtistsListPresenter providePresenter(RxSchedulers rxSchedulers, FavoritesArtistsListView view, FavoritesArtistsListModel model){
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new FavoritesArtistsListPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    public FavoritesArtistsListModel provideModel(FavoritesApi apiService, FavoritesDbRepository dbRepository) {
        return new FavoritesArtistsListModel(apiService, dbRepository);
    }
}
