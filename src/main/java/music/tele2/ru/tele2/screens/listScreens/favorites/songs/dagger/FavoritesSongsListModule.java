/*
 * Supplies the favorite songs screen's view, model and presenter; the view is the instance given
 * to the constructor, which in the shown fragment is the fragment itself.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class FavoritesSongsListModule {

    FavoritesSongsListView view;

    public FavoritesSongsListModule(FavoritesSongsListView view) {
        this.view = view;
    }

    @Provides
    FavoritesSongsListView provideView() {
        return view;
    }

    @Provides
    public FavoritesSongsListPresenter providePresenter(RxSchedulers schedulersApp, FavoritesSongsListView view, FavoritesSongsListModel model) {
        // Each presenter gets a fresh CompositeDisposable, so its subscriptions are never shared
        // with another presenter; note that the presenter constructor takes the model before the
        // view.
        CompositeDisposable compositeDisposable  = new CompositeDisposable();
        return new FavoritesSongsListPresenter(schedulersApp, model, view, compositeDisposable);
    }

    @Provides
    public FavoritesSongsListModel provideModel(FavoritesApi favoritesApiService,
                                                FavoritesDbRepository dbRepository) {
        return new FavoritesSongsListModel(favoritesApiService, dbRepository);
    }

}
