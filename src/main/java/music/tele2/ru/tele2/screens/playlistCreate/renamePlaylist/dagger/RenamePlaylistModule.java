/*
 * Supplies the rename screen's parts: the view given at construction, a model over the favorites
 * API and database, and a presenter joining them with the schedulers.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@RenamePlaylistScope
@Module
public class RenamePlaylistModule {

    /**
     * The view given to the constructor, returned by provideView so the presenter's results reach
     * it.
     */
    private RenamePlaylistView view;

    public RenamePlaylistModule(RenamePlaylistView view) {
        this.view = view;
    }

    @Provides
    @RenamePlaylistScope
    RenamePlaylistView provideView() {
        return view;
    }

    @Provides
    @RenamePlaylistScope
    RenamePlaylistPresenter providePresenter(RxSchedulers rxSchedulers, RenamePlaylistView view, RenamePlaylistModel model) {
        // Each presenter made here gets its own new CompositeDisposable.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new RenamePlaylistPresenter(rxSchedulers, model, view, compositeDisposable);
    }

    @Provides
    @RenamePlaylistScope
    RenamePlaylistModel provideModel(FavoritesApi favoritesApi, FavoritesDbRepository favoritesDbRepository) {
        return new RenamePlaylistModel(favoritesApi, favoritesDbRepository);
    }

}
