/*
 * Supplies the dialog's view, model and presenter to Dagger. The view is fixed at construction,
 * the model is built from the favorites repository and API, and the presenter combines schedulers,
 * view and model.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseModel;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChoosePresenter;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Модуль для даггера добавления песни в плейлист
 */

@dagger.Module
public class PlaylistChooseModule {
    private PlaylistChooseView view;

    /**
     * The view is stored as given and returned by provideView. A null view makes the view
     * factory's non-null check throw.
     */
    public PlaylistChooseModule(PlaylistChooseView view) {
        this.view = view;
    }

    @PlaylistChooseScope
    @Provides
    PlaylistChooseView provideView() {
        return view;
    }

    @PlaylistChooseScope
    @Provides
    PlaylistChoosePresenter providePresenter(RxSchedulers rxSchedulers, PlaylistChooseView view, PlaylistChooseModel model) {
        // Each presenter gets a new CompositeDisposable. Since the provider is scoped, that means
        // one per component.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PlaylistChoosePresenter(rxSchedulers, model, view, subscriptions);
    }

    @PlaylistChooseScope
    @Provides
    PlaylistChooseModel provideModel(FavoritesDbRepository repository, FavoritesApi api) {
        // The argument order swaps here: provideModel takes the repository first, but the model
        // constructor takes the API first.
        return new PlaylistChooseModel(api, repository);
    }
}
