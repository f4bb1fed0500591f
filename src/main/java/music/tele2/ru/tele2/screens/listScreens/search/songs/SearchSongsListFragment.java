/*
 * Shows song search results for one query and starts song paging when a song is clicked.
 * startFromSearch puts the query into the fragment arguments and swaps the fragment into the core
 * container. getBungleArgs copies the query into mSearchQuery, and onDaggerInit hands that field
 * to the module, so the query must be read before injection. initRxBus subscribes to SearchEntity
 * events so the presenter saves search history, and clearRxBus disposes that subscription.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BaseSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListView;
import music.tele2.ru.tele2.screens.listScreens.search.songs.dagger.DaggerSearchSongsListComponent;
import music.tele2.ru.tele2.screens.listScreens.search.songs.dagger.SearchSongsListModule;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;

public class SearchSongsListFragment extends BaseSongsListFragment<SearchSongsListPresenter> implements SearchSongsListView {

    /**
     * Used as both the fragment tag and the back stack entry name, so the fragment and its
     * transaction can be looked up by the same string.
     */
    public static final String TAG = SearchSongsListFragment.class.getName();
    /**
     * Set only by getBungleArgs; stays null when the fragment has no arguments.
     */
    String mSearchQuery;
    /**
     * Kept so clearRxBus can dispose the bus subscription made in initRxBus.
     */
    Disposable mSongsClickRxBus;

    public static void startFromSearch(CoreActivity activity, String searchQuery) {
        SearchSongsListFragment fragment = new SearchSongsListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("search_query", searchQuery);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in frame_container_core, and addToBackStack lets
        // Back restore it.
        fragmentTransaction.replace(R.id.frame_container_core, fragment, TAG)
                .addToBackStack(TAG);

        // Commits even if the activity has already saved its state, at the risk of losing this
        // transaction when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_items_songs_list;
    }

    @Override
    protected void onDaggerInit() {
        // The module takes the current mSearchQuery, so if getBungleArgs has not run yet the model
        // is built with a null query.
        DaggerSearchSongsListComponent.builder()
                .appComponent(App.getNetComponent())
                .searchSongsListModule(new SearchSongsListModule(this, mSearchQuery))
                .build().injectSongs(this);
    }

    @Override
    public void getBungleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchQuery = bundle.getString("search_query");
        }
    }

    @Override
    protected void initRxBus() {
        // Every SearchEntity posted on the bus triggers putSearchHistory, and the event's contents
        // are ignored.
        mSongsClickRxBus = RxBus.getInstance().register(SearchEntity.class, searchEntity -> presenter.putSearchHistory());
    }

    @Override
    protected void clearRxBus() {
        // The null check covers a call made before initRxBus, and the isDisposed check skips
        // disposing twice.
        if (mSongsClickRxBus != null && !mSongsClickRxBus.isDisposed())
            mSongsClickRxBus.dispose();
    }

    @Override
    public void onSongClicked(SongHolder holder) {
        presenter.initSongPaging();
    }

    @Override
    protected String getStringName() {
        return "SearchTracks";
    }

    @Override
    public void initToolbar(View rool) {
        mToolbar = new Toolbar();
        mToolbar.initSimpleSongs(rool, this);
    }
}
