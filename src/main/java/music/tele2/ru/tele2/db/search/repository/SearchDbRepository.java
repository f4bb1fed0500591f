/*
 * Stores search history and publishes the current list through a BehaviorSubject, so a new
 * subscriber gets the latest list at once and then each later reload. The constructor registers
 * the search-history resolvers on the builder, creates the subject and then loads the list. Each
 * successful put that is subscribed triggers another reload.
 */
package music.tele2.ru.tele2.db.search.repository;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import music.tele2.ru.tele2.db.search.SearchHistoryTable;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.db.search.resolvers.SearchHistoryStorIOSQLiteDeleteResolver;
import music.tele2.ru.tele2.db.search.resolvers.SearchHistoryStorIOSQLiteGetResolver;
import music.tele2.ru.tele2.db.search.resolvers.SearchHistoryStorIOSQLitePutResolver;
import music.tele2.ru.tele2.statistic.StatsSender;

public class SearchDbRepository {
    private BehaviorSubject<List<SearchHistory>> behaviorSubject;
    private StorIOSQLite storIOSQLite;

    public SearchDbRepository(DefaultStorIOSQLite.CompleteBuilder builder) {
        storIOSQLite = builder
                .addTypeMapping(SearchHistory.class, SQLiteTypeMapping.<SearchHistory>builder()
                        .putResolver(new SearchHistoryStorIOSQLitePutResolver())
                        .getResolver(new SearchHistoryStorIOSQLiteGetResolver())
                        .deleteResolver(new SearchHistoryStorIOSQLiteDeleteResolver())
                        .build())
                .build();
        // Must exist before updateSearchHistory runs, because the load pushes its result into this
        // subject.
        behaviorSubject = BehaviorSubject.create();
        updateSearchHistory();
    }

    public Observable<List<SearchHistory>> getSearchHistory() {
        return behaviorSubject;
    }


    private void updateSearchHistory(){
        // The query runs synchronously on the calling thread when this line executes; the io
        // schedulers only move delivery of the result to the subject, and errors reaching the
        // subscriber are logged to StatsSender.
        Observable.just(storIOSQLite.get().listOfObjects(SearchHistory.class)
                .withQuery(SearchHistoryTable.getHistoryQuery)
                .prepare()
                .executeAsBlocking())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(searchHistories -> behaviorSubject.onNext(searchHistories),
                        t -> {
                            StatsSender.logException(t);
                            t.printStackTrace();
                        });
    }

    /**
     * The put runs as soon as this is called, but the reload in doOnNext runs only when the
     * returned Observable is subscribed, so a caller that never subscribes saves the search
     * without refreshing subscribers.
     */
    public Observable<PutResult> putSearchHistory(SearchHistory history) {
        return Observable.just(storIOSQLite.put()
                .object(history)
                .prepare()
                .executeAsBlocking())
                .doOnNext(putResult -> updateSearchHistory());
    }
}
