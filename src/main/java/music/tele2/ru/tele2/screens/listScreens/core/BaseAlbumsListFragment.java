/*
 * Base screen that shows albums in a grid: the injected presenter loads items on each resume, and
 * the results come back through attach into an AlbumsAdapter. View creation runs getBungleArgs,
 * the parent's onCreateView, presenter.onCreate and initToolbar in that order, while onDestroyView
 * tears down the toolbar before the presenter. Subclasses fill in the empty hooks for arguments
 * and event-bus subscriptions, which start after each load on resume and are cleared at the start
 * of pause.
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
import music.tele2.ru.tele2.adapters.album.AlbumsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GridSpacingItemDecoration;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public abstract class BaseAlbumsListFragment<T extends BaseItemsListPresenter> extends CoreBaseFragment
        implements BaseAttachView<List<Album>>, OnClickToolbar {
    @BindView(R.id.songs_list_recycler)
    protected RecyclerView mRecycler;
    protected Toolbar mToolbar;
    @BindInt(R.integer.span_grid_count)
    int mSpanCount;
    @BindDimen(R.dimen.list_margin)
    int mListMargin;
    /**
     * Must be set by the members injector before onCreateView, since view creation calls
     * presenter.onCreate without a null check.
     */
    @Inject
    public T presenter;
    private AlbumsAdapter mAdapter;
    private GridSpacingItemDecoration mDecoration;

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
        // Runs on every resume, so returning to the screen starts a fresh load; the list reaches
        // the adapter later through attach.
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
        // The decoration field outlives the view, so the previous one is removed before a new one
        // is added, and a repeated initViews on the same recycler does not stack two decorations.
        if (mDecoration != null) {
            mRecycler.removeItemDecoration(mDecoration);
        }
        mDecoration = new GridSpacingItemDecoration(mSpanCount, mListMargin, false);
        mRecycler.addItemDecoration(mDecoration);
        mAdapter = new AlbumsAdapter();
        mRecycler.setAdapter(mAdapter);
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void attach(List<Album> element) {
        // Replaces the adapter's data with the presenter's result, which arrives on the
        // presenter's androidThread scheduler; mAdapter exists only once initViews has run.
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
        // The toolbar back action pops the top entry of the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void initToolbar(View view) {
        mToolbar = new Toolbar();
        mToolbar.initAlbums(view, this);
    }

    public void getBungleArgs() {

    }

    protected void initRxBus() {

    }

    protected void clearRxBus() {

    }
}
