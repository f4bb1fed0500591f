/*
 * Drives the search screen. On creation it subscribes to the stored history stream and fetches
 * tags, caching both in fields so the idle view can be redrawn without another request. A search
 * first cancels any running one, shows progress, and delivers the zipped results to the view on
 * the Android thread. History and tag updates that arrive later reach the view only while it is
 * not showing results, while getHistorySearchAndTags forces both onto it.
 */
package music.tele2.ru.tele2.screens.search.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.models.tags.Tag;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {

    /**
     * Holds the latest search subscription separately so that a new query or stopSearchQuery can
     * cancel it; it is also added to subscriptions.
     */
    private Disposable searchDisposable;
    private LinkedList<SearchHistory> histories = new LinkedList<>();
    private List<Tag> tags = new ArrayList<>();

    public SearchPresenter(RxSchedulers rxSchedulers, SearchModel model, SearchView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    @Override
    public void onCreate() {
        this.subscriptions.add(createSearchHistoryObservable());
        getTagsList();
    }

    public void search(String query) {
        subscriptions.add(sendSearchRequest(query));
    }

    private Disposable sendSearchRequest(String query) {
        // Cancelling first keeps the results of an older query from overwriting those of the new
        // one.
        stopSearchQuery();
        view.showProgress();
        searchDisposable = model.search(query).subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(baseCatalog -> {
                    view.hideProgress();
                    view.updateResults(baseCatalog);
                }, throwable -> {
                    view.hideProgress();
                    ThrowableExtension.printStackTrace(throwable);
                });
        return searchDisposable;
    }

    public void getHistorySearchAndTags() {
        updateHistorySearch(true);
        updateTags(true);
    }

    private void updateHistorySearch(boolean force) {
        if (histories == null) {
            histories = new LinkedList<>();
        }
        // Unforced updates are not shown while results are on screen, but the cached list still
        // changes, so the next forced call shows the latest history.
        if (!view.isShowingResult() || force) {
            view.showHistory(histories);
        }
    }

    private Disposable createSearchHistoryObservable() {
        return model.getHistoryObserver().subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(strings -> {
                    // Copying into a LinkedList lets putSearchHistory prepend to the cache.
                    histories = new LinkedList<>(strings);
                    updateHistorySearch(false);
                }, t -> {
                    StatsSender.logException(t);
                    ThrowableExtension.printStackTrace(t);
                });
    }

    public void putSearchHistory(String query) {
        if (histories != null) {
            // Prepending puts the query at the top of the cache without waiting for the database;
            // the next emission from the history stream replaces the whole cache.
            histories.addFirst(new SearchHistory(query));
        }
        model.putSearchHistory(query)
                .subscribeOn(rxSchedulers.io())
                .subscribe(putResult -> {
                }, t -> {
                    StatsSender.logException(t);
                    ThrowableExtension.printStackTrace(t);
                });
    }

    public void stopSearchQuery() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            // Progress is hidden only when a search that is still running gets cancelled.
            view.hideProgress();
            searchDisposable.dispose();
        }
    }

    public void getTagsList() {
        Disposable tagsDisposable = model.getTags().subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {
                    // If getResult returns null, updateTags replaces it with an empty list before
                    // anything reaches the view.
                    tags = response.getResult();
                    updateTags(false);
                }, ThrowableExtension::printStackTrace);
        subscriptions.add(tagsDisposable);
    }

    private void updateTags(boolean force) {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // Besides the force check, this also skips the update when view is null.
        if (view != null && (!view.isShowingResult() || force)) {
            view.showTags(tags);
        }
    }
}
