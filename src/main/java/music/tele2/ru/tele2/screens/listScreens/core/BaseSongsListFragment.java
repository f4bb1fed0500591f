/*
 * Base screen that shows songs in a vertical list: the injected presenter loads them on every
 * resume, and attach hands the list to a SongsAdapter that reports clicks back to this fragment.
 * View creation runs getBungleArgs, the parent's onCreateView, presenter.onCreate and initToolbar
 * in that order, but initToolbar is empty here, so mToolbar stays null unless a subclass sets it.
 * Bus hooks start after each resume load and are cleared first on pause. A song click halts the
 * shared SongPagination instance.
 */
package music.tele2.ru.tele2.screens.listScreens.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.LinearVerticalSimpleDecoration;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;

public abstract class BaseSongsListFragment<T extends BaseItemsListPresenter> extends CoreBaseFragment
        implements BaseAttachView<List<Song>>, OnClickToolbar, SongClickListener {
    @BindView(R.id.songs_list_recycler)
    protected RecyclerView mRecycler;
    protected Toolbar mToolbar;
    @BindDimen(R.dimen.music_song_decorator_margin)
    int mDecoratorMargin;
    /**
     * Must be injected before onCreateView, which calls presenter.onCreate directly.
     */
    @Inject
    public T presenter;
    protected SongsAdapter mAdapter;
    private LinearVerticalSimpleDecoration mDecoration;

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
        return R.layout.fragment_items_songs_list;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(linearLayoutManager);
        // Removes the decoration from an earlier initViews, so the same recycler does not get its
        // spacing twice.
        if (mDecoration != null) {
            mRecycler.removeItemDecoration(mDecoration);
        }
        // The second decoration argument is fixed at zero; only the first comes from the margin
        // dimension.
        mDecoration = new LinearVerticalSimpleDecoration(mDecoratorMargin, 0);
        mRecycler.addItemDecoration(mDecoration);
        // The fragment is passed as the adapter's SongClickListener, which is how onSongClicked
        // below gets called.
        mAdapter = new SongsAdapter(this, getStringName());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void attach(List<Song> element) {
        mAdapter.updateData(element);
    }

    @Override
    public void onDestroyView() {
        // The null check is needed because this class's initToolbar never assigns mToolbar.
        if (mToolbar != null) {
            mToolbar.onDestroy();
        }
        presenter.onDestroy();
        super.onDestroyView();
    }

    public void initToolbar(View view) {
    }

    @Override
    public void onBackClick() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void getBungleArgs() {

    }

    protected void initRxBus() {

    }

    protected void clearRxBus() {

    }

    @Override
    public void onSongClicked(SongHolder songHolder) {
        // Stops the singleton song pagination; a subclass override skips this unless it calls
        // super.
        SongPagination.getInstance().stopPagination();
    }
}
