/*
 * Supplies the playlist screen's view, model and presenter, each under PlaylistScope. The view is
 * fixed by the constructor, and the presenter is built from the schedulers, the model and that
 * view.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistModel;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class PlaylistModule {

    /**
     * Returned as is by provideView; a null here fails at the view factory's null check, not at
     * construction.
     */
    PlaylistView view;

    public PlaylistModule(PlaylistView view) {
        this.view = view;
    }

    @PlaylistScope
    @Provides
    PlaylistView provideView() {
        return view;
    }

    @PlaylistScope
    @Provides
    PlaylistPresenter providePresenter(RxSchedulers schedulers, PlaylistModel model, PlaylistView view) {
        // Each presenter gets its own new CompositeDisposable for its subscriptions.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PlaylistPresenter(schedulers, model, view, subscriptions);
    }

    @PlaylistScope
    @Provides
    PlaylistModel provideModel(CatalogApi api) {
        return new PlaylistModel(api);
    }

}
