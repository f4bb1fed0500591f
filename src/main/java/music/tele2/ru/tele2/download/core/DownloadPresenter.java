/*
 * Runs offline song bookkeeping for a DownloadView. Most methods subscribe to a DownloadModel
 * call, do the work on the io scheduler and report back through a view callback on the Android
 * thread scheduler. Errors are printed. Only the not-downloaded query is tracked in the shared
 * CompositeDisposable, and its errors also go to Crashlytics. getDownloadUrl blocks its caller
 * instead.
 */
package music.tele2.ru.tele2.download.core;

import com.crashlytics.android.Crashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.DownloadResponse;
import music.tele2.ru.tele2.utils.files.FileUtil;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class DownloadPresenter extends BasePresenter<DownloadView, DownloadModel> {
    /**
     * Holds the live not-downloaded-songs subscription so that a repeat request can drop it first.
     */
    private Disposable disposableGetNotDownloaded;

    public DownloadPresenter(RxSchedulers rxSchedulers, DownloadModel model, DownloadView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    /**
     * Wrapping the song in a one-element list sends it down the batch path, so it gets the same
     * putNewFinished callback.
     */
    public void putNewSong(Song song) {
        List<Song> ar = new ArrayList<>();
        ar.add(song);
        putNewSongs(ar);
    }

    public void updateOfflineSong(Song song, int downloadProgress) {
        model.updateOfflineSong(song, downloadProgress)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(() -> {}, Throwable::printStackTrace);
    }

    public void putNewSongs(List<Song> songs) {
        model.putNewSongs(songs)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(() -> {view.putNewFinished();}, Throwable::printStackTrace);
    }

    public void getAllNotDownloadedSongs() {
        // CompositeDisposable.remove also disposes the old subscription, so only one query stream
        // feeds the view at a time.
        if (disposableGetNotDownloaded != null)
            subscriptions.remove(disposableGetNotDownloaded);
        disposableGetNotDownloaded = getAllNotDownloadedSongsDb();
        subscriptions.add(disposableGetNotDownloaded);
    }

    /**
     * No scheduler is set, so this runs on the calling thread and waits for the API's first
     * response. blockingFirst throws if the stream fails or ends empty.
     */
    public String getDownloadUrl(Song song) {
        return model.getDownloadUrl(song.getId())
                .map(DownloadResponse::getUrl)
                .blockingFirst();
    }

    public void getAllSongs() {
        model.getAllSongs()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songs -> view.onOfflineSongsGet(songs), Throwable::printStackTrace);
    }

    public void deleteAllSongs() {
        // The doOnSuccess steps run on the io scheduler in the order written, before the result
        // switches to the Android thread.
        model.getAllSongs()
                .doOnSuccess(songs -> model.deleteSongs(songs))
                .doOnSuccess(FileUtil::deleteFiles)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songs -> {}, Throwable::printStackTrace);
    }

    public void deleteSong(Song song) {
        // The file is removed only after the repository Completable completes, and
        // onDeleteCompleted follows. A failed delete skips both.
        model.deleteSong(song)
                .doOnComplete(() -> FileUtil.deleteFile(song))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(() -> view.onDeleteCompleted(song), Throwable::printStackTrace);
    }

    private Disposable getAllNotDownloadedSongsDb(){
        return model.getAllNotDownloadedSongs()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(songs -> view.onUpdateSongQueueInfo(songs),
                        throwable -> {
                            throwable.printStackTrace();
                            Crashlytics.logException(throwable);
                        });
    }
}
