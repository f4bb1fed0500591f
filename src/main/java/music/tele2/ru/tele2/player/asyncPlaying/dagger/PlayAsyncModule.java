/*
 * Supplies the async-play bindings: the view passed to the constructor, a model built over the
 * catalog API, a presenter that combines schedulers, view, model and a subscription container, and
 * the shared PlayerService. None of these methods caches its result; caching, if any, comes from
 * the provider that calls them.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncModel;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncPresenter;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class PlayAsyncModule {

    private PlayAsyncView view;

    public PlayAsyncModule(PlayAsyncView view) {
        this.view = view;
    }

    @Provides
    PlayAsyncView provideView() {
        return view;
    }

    @Provides
    PlayAsyncPresenter providePresenter(RxSchedulers rxSchedulers, PlayAsyncView view, PlayAsyncModel model) {
        // Each call makes a new CompositeDisposable, so separately built presenters never share a
        // subscription container.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PlayAsyncPresenter(rxSchedulers, model, view, subscriptions);
    }

    @Provides
    PlayAsyncModel provideModel(CatalogApi api) {
        return new PlayAsyncModel(api);
    }

    @Provides
    PlayerService providePlayerService() {
        return PlayerService.getSharedService();
    }
}
