/*
 * Shows album search results for a query: startFromSearch puts the query in the fragment's
 * arguments and swaps the fragment in, getBungleArgs copies it into mSearchQuery, and onDaggerInit
 * passes it to the module so the injected presenter searches for it. Each SearchEntity event on
 * the bus triggers the presenter's putSearchHistory until clearRxBus disposes the registration.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BaseAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListView;
import music.tele2.ru.tele2.screens.listScreens.search.albums.dagger.DaggerSearchAlbumsListComponent;
import music.tele2.ru.tele2.screens.listScreens.search.albums.dagger.SearchAlbumsListModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;

public class SearchAlbumsListFragment extends BaseAlbumsListFragment<SearchAlbumsListPresenter> implements SearchAlbumsListView {

    public static final String TAG = SearchAlbumsListFragment.class.getName();

    // Tags
    private static final String TAG_SEARCH_QUERY = "search_query";

    Disposable mSongsClickRxBus;

    String mSearchQuery;

    public static void startFromSearch(CoreActivity activity, String searchQuery) {
        SearchAlbumsListFragment artistFragment = new SearchAlbumsListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TAG_SEARCH_QUERY, searchQuery);
        artistFragment.setArguments(bundle);

        FragmentTransaction transaction =
                activity.getSupportFragmentManager().beginTransaction();
        // replace drops the current fragment in frame_container_core and addToBackStack lets Back
        // return to it; commitAllowingStateLoss commits even after state is saved, at the risk of
        // losing this change on restore.
        transaction.replace(R.id.frame_container_core, artistFragment, TAG)
                .addToBackStack(TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // mSearchQuery is read here, so getBungleArgs must have run first; otherwise the module
        // receives null as the query.
        DaggerSearchAlbumsListComponent.builder()
                .appComponent(App.getNetComponent())
                .searchAlbumsListModule(new SearchAlbumsListModule(this, mSearchQuery))
                .build().injectAlbums(this);
    }

    @Override
    public void getBungleArgs() {
        Bundle bundle = this.getArguments();
        // Without arguments mSearchQuery keeps its current value, which is null for a fresh
        // instance.
        if (bundle != null) {
            mSearchQuery = bundle.getString(TAG_SEARCH_QUERY);
        }
    }

    @Override
    protected void initRxBus() {
        // The Disposable is kept so that clearRxBus can end this subscription.
        mSongsClickRxBus = RxBus.getInstance().register(SearchEntity.class, searchEntity -> presenter.putSearchHistory());
    }

    @Override
    protected void clearRxBus() {
        // Null when initRxBus has not run.
        if (mSongsClickRxBus != null && !mSongsClickRxBus.isDisposed()) {
            mSongsClickRxBus.dispose();
        }
    }

    @Override
    protected String getStringName() {
        return "SearchAlbums";
    }
}
