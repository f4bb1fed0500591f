/*
 * Supplies the playlist view, model and presenter for MusicPlaylistComponent. The view is whatever
 * was passed to the constructor, and CatalogPlaylistHolder passes itself.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Module
public class MusicPlaylistModule {
    PlaylistView view;

    public MusicPlaylistModule(PlaylistView view) {
        this.view = view;
    }

    @Provides
    @MusicPlaylistScope
    PlaylistView provideView() {
        return view;
    }

    @MusicPlaylistScope
    @Provides
    PlaylistPresenter providePresenter(RxSchedulers rxSchedulers, PlaylistView view, PlaylistModel model) {
        // Each presenter gets its own CompositeDisposable, which its onDestroy clears. The
        // component wraps this method in DoubleCheck, so it runs once and one disposable set
        // exists per component.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PlaylistPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    @MusicPlaylistScope
    PlaylistModel provideModel(CatalogApi api) {
        return new PlaylistModel(api);
    }
}
