/*
 * Loads songs for the artist page and hands each page to ArtistView, showing progress until a
 * result or error arrives. getSongsWithArtist first fetches the artist, passes it to the view, and
 * only then starts the song stream; a response without an artist hides the progress and loads no
 * songs. Every subscription goes into the shared CompositeDisposable so it ends with it.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ArtistPresenter extends BasePresenter<ArtistView, ArtistModel> {

    public ArtistPresenter(RxSchedulers rxSchedulers, ArtistModel model, ArtistView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {

    }

    public void getSongs(RecyclerView recyclerView, String id) {
        subscriptions.add(sendSongsRequest(recyclerView, id));
        // The callback does nothing: hiding the progress calls it, and the paging stream must
        // live on past the first page.
        view.showProgress(() -> {
        });
    }

    public void getSongsWithArtist(RecyclerView recyclerView, String id) {
        subscriptions.add(sendSongsRequestWithArtist(recyclerView, id));
        view.showProgress(() -> {
        });
    }

    private Disposable sendSongsRequest(RecyclerView viewScroll, String artistId) {
        // Each emitted page, not only the first, hides progress and is attached to the view;
        // errors only hide progress and print the trace.
        return model.getSongs(viewScroll, artistId)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songBaseCatalog -> {
                    view.hideProgress();
                    view.attach(songBaseCatalog.getItems());

                }, throwable -> {
                    view.hideProgress();
                    throwable.printStackTrace();
                });
    }

    private Disposable sendSongsRequestWithArtist(RecyclerView recyclerView, String id) {
        return model.getArtistById(id)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .doOnNext(artistResponse -> {
                    // Runs on the main thread because of the observeOn above, so the view can be
                    // touched here.
                    if (artistResponse.getArtist() == null) {
                        view.hideProgress();
                    } else {
                        view.attachArtist(artistResponse.getArtist());
                    }
                })
                .filter(artistResponse -> artistResponse.getArtist() != null)
                .flatMap(artistResponse -> model.getSongs(recyclerView, id))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songBaseCatalog -> {
                    view.hideProgress();
                    view.attach(songBaseCatalog.getItems());

                }, throwable -> {
                    view.hideProgress();
                    throwable.printStackTrace();
                });
    }

    public void initSongPaging(String id) {
        // Gives SongPagination the model's mapper for this artist, so it can load further song
        // pages.
        SongPagination.startPagination(model.provideMapper(id));
    }
}
