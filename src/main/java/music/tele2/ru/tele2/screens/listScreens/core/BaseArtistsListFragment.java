/*
 * Base screen that shows artists in a grid, loading them through the injected presenter on every
 * resume and pushing the results into an ArtistsAdapter through attach. View creation calls
 * getBungleArgs, the parent's onCreateView, presenter.onCreate and initToolbar in that order, and
 * onDestroyView tears down the toolbar before the presenter. The layout matches the albums screen,
 * but the grid decoration takes separate edge and between-item margins. The empty hooks are left
 * for subclasses; the bus hook starts after each resume load and is cleared first on pause.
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
import music.tele2.ru.tele2.adapters.artist.ArtistsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GridSpacingItemDecoration;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public abstract class BaseArtistsListFragment<T extends BaseItemsListPresenter> extends CoreBaseFragment
        implements BaseAttachView<List<Artist>>, OnClickToolbar {
    @BindView(R.id.songs_list_recycler)
    protected RecyclerView mRecycler;
    protected Toolbar mToolbar;
    @BindInt(R.integer.span_grid_count)
    int mSpanCount;
    @BindDimen(R.dimen.music_artist_decorator_margin)
    int mDecoratorMargin;
    @BindDimen(R.dimen.music_artist_decorator_between_margin)
    int mDecoratorBetweenMargin;
    /**
     * Needs to be injected before onCreateView, because view creation calls presenter.onCreate
     * without a null check.
     */
    @Inject
    public T presenter;
    private ArtistsAdapter mAdapter;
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
        // Removes the decoration left by an earlier initViews, so spacing is not applied twice to
        // the same recycler.
        if (mDecoration != null) {
            mRecycler.removeItemDecoration(mDecoration);
        }
        // The same edge margin fills both of the first two margin arguments, and the between-item
        // margin comes last.
        mDecoration = new GridSpacingItemDecoration(mSpanCount, mDecoratorMargin, mDecoratorMargin, mDecoratorBetweenMargin, false);
        mRecycler.addItemDecoration(mDecoration);
        mAdapter = new ArtistsAdapter();
        mRecycler.setAdapter(mAdapter);
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void attach(List<Artist> element) {
        mAdapter.updateData(element);
    }

    @Override
    public void onDestroyView() {
        // mToolbar is set only once initToolbar has run, so the null check covers a view destroyed
        // before that point.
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
        mToolbar.initArtists(view, this);
    }

    public void getBungleArgs() {

    }

    protected void initRxBus() {

    }

    protected void clearRxBus() {

    }
}
