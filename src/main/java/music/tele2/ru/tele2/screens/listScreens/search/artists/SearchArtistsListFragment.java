/*
 * Shows artist search results for one query inside a fragment. startFromSearch stores the query in
 * the arguments bundle and swaps the fragment into the core container, and getBungleArgs reads it
 * back into mSearchQuery. onDaggerInit then hands the query to the module that builds the model
 * and presenter. Between initRxBus and clearRxBus, an RxBus subscription routes SearchEntity
 * events to the presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BaseArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListView;
import music.tele2.ru.tele2.screens.listScreens.search.artists.dagger.DaggerSearchArtistsListComponent;
import music.tele2.ru.tele2.screens.listScreens.search.artists.dagger.SearchArtistsListModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;

public class SearchArtistsListFragment extends BaseArtistsListFragment<SearchArtistsListPresenter> implements SearchArtistsListView {
    /**
     * Used as both the transaction tag and the back stack entry name, so the fragment can be found
     * by this tag through the fragment manager.
     */
    public static final String TAG = SearchArtistsListFragment.class.getName();

    /**
     * Subscription made in initRxBus and kept so clearRxBus can dispose it; it stays null until
     * initRxBus runs.
     */
    Disposable mSongsClickRxBus;

    /**
     * Stays null when the fragment has no arguments or no "search_query" key.
     */
    String mSearchQuery;

    public static void startFromSearch(CoreActivity coreActivity, String searchQuery) {
        SearchArtistsListFragment artistFragment = new SearchArtistsListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in getBungleArgs; the framework keeps arguments across
        // fragment re-creation, unlike a plain field.
        bundle.putString("search_query", searchQuery);
        artistFragment.setArguments(bundle);

        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment sits in the container, and addToBackStack lets Back
        // undo this and bring the previous one back.
        transaction.replace(R.id.frame_container_core, artistFragment, TAG).addToBackStack(TAG);
        // Unlike commit, this does not throw when the activity has already saved its state, but
        // the transaction can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // Reads mSearchQuery when the module is built, so getBungleArgs must run first or the
        // model gets a null query. Each call builds a new component and so a new presenter.
        DaggerSearchArtistsListComponent.builder()
                .appComponent(App.getNetComponent())
                .searchArtistsListModule(new SearchArtistsListModule(this, mSearchQuery))
                .build()
                .injectArtists(this);
    }

    @Override
    public void getBungleArgs() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            mSearchQuery = bundle.getString("search_query");
        }
    }

    @Override
    protected void initRxBus() {
        // Every SearchEntity posted on the bus calls presenter.putSearchHistory(); the event's
        // contents are ignored.
        mSongsClickRxBus = RxBus.getInstance().register(SearchEntity.class, (eventSearch -> presenter.putSearchHistory()));
    }

    @Override
    protected void clearRxBus() {
        // The null check covers the case where initRxBus never ran, and the isDisposed check skips
        // a repeat dispose.
        if (mSongsClickRxBus != null && !mSongsClickRxBus.isDisposed()) {
            mSongsClickRxBus.dispose();
        }
    }

    @Override
    protected String getStringName() {
        return "SearchArtists";
    }
}
