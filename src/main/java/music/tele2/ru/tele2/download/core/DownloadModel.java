/*
 * Gives the download presenter one place to reach offline song storage and the streaming API. Each
 * method forwards straight to OfflineDbRepository or StreamApi and returns its reactive type
 * unsubscribed, so nothing runs until the caller subscribes and chooses the threads.
 */
package music.tele2.ru.tele2.download.core;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.models.response.DownloadResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class DownloadModel extends BaseModel {
    private OfflineDbRepository offlineDbRepository;
    private StreamApi streamApi;

    public DownloadModel(OfflineDbRepository offlineDbRepository, StreamApi streamApi) {
        this.offlineDbRepository = offlineDbRepository;
        this.streamApi = streamApi;
    }

    /**
     * This method is public while the rest are package-private, so it can be called from outside
     * this package. The progress value reaches the repository unchanged.
     */
    public Completable updateOfflineSong(Song song, int downloadProgress){
        return offlineDbRepository.updateOfflineSong(song, downloadProgress);
    }

    Completable putNewSongs(List<Song> songs) {
        return offlineDbRepository.putNewSongs(songs);
    }

    Single<List<Song>> getAllSongs() {
        return offlineDbRepository.getOfflineSongs();
    }

    /**
     * The Observable type lets this emit repeatedly, so the presenter keeps its subscription open
     * until a new request replaces it.
     */
    Observable<List<Song>> getAllNotDownloadedSongs(){
        return offlineDbRepository.getAllNotDownloadedSongs();
    }

    Observable<DownloadResponse> getDownloadUrl(String id) {
        return streamApi.getDownloadUrl(id);
    }

    Completable deleteSong(Song song){
        return offlineDbRepository.deleteSong(song);
    }

    Completable deleteSongs(List<Song> songs) {
        return offlineDbRepository.deleteSongs(songs);
    }
}
