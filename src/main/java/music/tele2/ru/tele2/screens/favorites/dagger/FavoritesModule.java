/*
 * Supplies the favorites screen's bindings: the view given at construction, a model built from the
 * API and count repository, and a presenter built from the schedulers, view and model.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesModel;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesPresenter;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class FavoritesModule {

    private FavoritesView view;

    public FavoritesModule(FavoritesView view) {
        this. view = view;
    }

    @Provides
    FavoritesView provideView() {
        return view;
    }

    @Provides
    FavoritesPresenter providePresenter(RxSchedulers rxSchedulers, FavoritesView view,
                                        FavoritesModel model) {
        // A new container is made on each call, but the component caches the presenter, so there
        // is one container per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new FavoritesPresenter(rxSchedulers, model, view, compositeDisposable);
    }

    @Provides
    FavoritesModel provideModel(FavoritesApi api, FavoritesCountDbRepository repo) {
        return new FavoritesModel(api, repo);
    }
}
