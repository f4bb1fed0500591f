/*
 * Base screen that shows playlists in a grid: the injected presenter loads them on every resume,
 * and attach passes the list into a PlaylistsAdapter. View creation runs getBungleArgs, the
 * parent's onCreateView, presenter.onCreate and initToolbar in that order; onDestroyView shuts the
 * toolbar down before the presenter. Unlike the album and artist bases, the adapter field is
 * protected, so subclasses can reach it. Subclass hooks for arguments and bus subscriptions are
 * empty here; the bus starts after each resume load and is cleared first on pause.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.playlist.PlaylistsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GridSpacingItemDecoration;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public abstract class BasePlaylistsListFragment<T extends BaseItemsListPresenter> extends CoreBaseFragment
        implements BaseAttachView<List<Playlist>>, OnClickToolbar {
    @BindView(R.id.songs_list_recycler)
    protected RecyclerView mRecycler;
    protected Toolbar mToolbar;

    @BindInt(R.integer.span_grid_count)
    int mSpanCount;
    @BindDimen(R.dimen.music_album_decorator_margin)
    int mDecoratorMargin;

    protected PlaylistsAdapter mAdapter;
    /**
     * Filled by the members injector; onCreateView and onResume both dereference it, so it must be
     * set first.
     */
    @Inject
    public T presenter;
    private GridSpacingItemDecoration mGridSpacingItemDecoration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getBungleArgs();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.onCreate();
        initToolbar(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadItems(mRecycler);
        initRxBus();
    }

    @Override
    public void onPause() {
        clearRxBus();
        super.onPause();
    }

    @Override
    protected boolean isNeedToCloseMenu() {
        return false;
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_items_list;
    }

    @Override
    protected void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.get(), mSpanCount);
        mRecycler.setLayoutManager(gridLayoutManager);
        // Drops the decoration from an earlier initViews, so the same recycler does not carry two
        // spacing decorations.
        if (mGridSpacingItemDecoration != null) {
            mRecycler.removeItemDecoration(mGridSpacingItemDecoration);
        }
        mGridSpacingItemDecoration = new GridSpacingItemDecoration(mSpanCount, mDecoratorMargin, false);
        mRecycler.addItemDecoration(mGridSpacingItemDecoration);
        mAdapter = new PlaylistsAdapter();
        mRecycler.setAdapter(mAdapter);
        // Nested scrolling is turned off on the grid recycler, as in the album and artist bases.
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void attach(List<Playlist> element) {
        // mAdapter is created in initViews, so attach assumes the view has already been set up.
        mAdapter.updateData(element);
    }

    @Override
    public void onDestroyView() {
        if (mToolbar != null) {
            mToolbar.onDestroy();
        }
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onBackClick() {
        // The toolbar back action pops the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void initToolbar(View view) {
        mToolbar = new Toolbar();
        mToolbar.initPlaylists(view, this, false);
    }

    public void getBungleArgs() {

    }

    protected void initRxBus() {

    }

    protected void clearRxBus() {

    }
}
