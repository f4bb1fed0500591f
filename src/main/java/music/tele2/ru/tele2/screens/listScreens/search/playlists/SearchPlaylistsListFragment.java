/*
 * Screen that shows playlists found for a search query. It is opened through startFromSearch,
 * which stores the query in the arguments bundle. getBungleArgs must read that query into
 * mSearchQuery before onDaggerInit passes it to the module; otherwise the module receives null.
 * While the bus registration is live, every SearchEntity event makes the presenter save the query
 * to history.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BasePlaylistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListView;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger.DaggerSearchPlaylistsListComponent;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger.SearchPlaylistsListModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;

import static music.tele2.ru.tele2.screens.listScreens.search.base.SearchItemsListKeys.KEY_SEARCH_QUERY;

public class SearchPlaylistsListFragment extends BasePlaylistsListFragment<SearchPlaylistsListPresenter>
        implements SearchPlaylistsListView {
    public static final String TAG = SearchPlaylistsListFragment.class.getName();

    /**
     * Query read from the arguments; it stays null until getBungleArgs runs, or if the bundle
     * lacks the key.
     */
    String mSearchQuery;
    Disposable mSongsClickRxBus;


    /**
     * Replaces whatever is in the core container and records the transaction on the back stack
     * under TAG, so Back returns to the previous screen.
     */
    public static void startFromSearch(CoreActivity coreActivity, String query) {
        SearchPlaylistsListFragment artistFragment = new SearchPlaylistsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_QUERY, query);
        artistFragment.setArguments(bundle);

        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction
                .replace(R.id.frame_container_core, artistFragment, TAG)
                .addToBackStack(TAG);
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // Builds a fresh component on each call, so each injection gets a new presenter and model
        // bound to the current mSearchQuery.
        DaggerSearchPlaylistsListComponent.builder()
                .appComponent(App.getNetComponent())
                .searchPlaylistsListModule(new SearchPlaylistsListModule(this, mSearchQuery))
                .build()
                .injectPlaylists(this);
    }

    @Override
    public void getBungleArgs() {
        Bundle bundle = getArguments();
        // With no arguments, mSearchQuery keeps whatever value it already had.
        if (bundle != null) {
            mSearchQuery = bundle.getString(KEY_SEARCH_QUERY);
        }
    }

    @Override
    protected void initRxBus() {
        // Keeps the disposable so clearRxBus can unregister later; the handler ignores the event's
        // contents and only triggers the history save.
        mSongsClickRxBus = RxBus.getInstance()
                .register(SearchEntity.class, searchEntity -> presenter.putSearchHistory());
    }

    @Override
    protected void clearRxBus() {
        // The null check covers clearRxBus running before initRxBus, and the isDisposed check
        // skips a repeated dispose.
        if (mSongsClickRxBus != null && !mSongsClickRxBus.isDisposed()) {
            mSongsClickRxBus.dispose();
        }
    }

    @Override
    protected String getStringName() {
        return "SearchPlaylist";
    }
}
