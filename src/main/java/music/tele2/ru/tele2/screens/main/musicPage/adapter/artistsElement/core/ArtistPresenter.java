/*
 * Loads top-rated artists for the artist holder. It subscribes to the model's paged stream on the
 * io scheduler and delivers each emission's items to the view on the Android thread.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ArtistPresenter extends BasePresenter<ArtistView, ArtistModel> {

    public ArtistPresenter(RxSchedulers rxSchedulers, ArtistModel model, ArtistView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {

    }

    public void sendTopRatedArtists(RecyclerView mRecycler) {
        // The subscription is kept in the composite created by the module, so disposing that
        // composite stops loading.
        subscriptions.add(sendTopRatedRequest(mRecycler));
    }

    private Disposable sendTopRatedRequest(RecyclerView mRecycler) {
        // Errors are only printed. In RxJava an error ends the stream, so after a failed request
        // no later pages reach the view.
        return model.getTopRatedArtists(mRecycler)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(albumBaseCatalog -> {
                    // This runs on the Android thread because of observeOn above, so the view can
                    // touch its adapter directly.
                    view.attach(albumBaseCatalog.getItems());
                }, Throwable::printStackTrace);
    }
}
