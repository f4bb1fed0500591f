/*
 * Shows one album. The screen opens with an album id and optionally the album as JSON, and hands
 * the id to the injected presenter. Once attach receives the loaded Album, it builds a list whose
 * first row is the album header and whose other rows are the songs. Clicking the header plays the
 * list from its first song. The fragment listens for favourite changes from FavAddUtil between
 * onCreate and onDestroy so it can refresh the header.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.LinearVerticalSimpleDecoration;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.adapter.AlbumSongAdapter;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.adapter.HeaderAlbumHolder;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumView;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger.AlbumModule;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger.DaggerAlbumComponent;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class AlbumFragment extends CoreBaseFragment
        implements AlbumView, CatalogHeaderClickListener, FavAddUtil.Listener.AlbumFavListener {

    @BindView(R.id.recycler_catalog)
    RecyclerView mRecycler;

    @BindDimen(R.dimen.music_song_decorator_margin)
    int mDecoratorMargin;



    @Inject
    AlbumPresenter albumPresenter;

    public static final String TAG = AlbumFragment.class.getName();
    public static final String KEY_ALBUM = "album";
    public static final String KEY_ALBUM_ID = "albumId";


    private AlbumSongAdapter mAdapter;

    private LinearVerticalSimpleDecoration mDecoration;

    private Album album;
    private String albumId;


    /**
     * Opens the screen with only an id, so the header album comes from whatever attach receives.
     * The fragment replaces the core container's content and is added to the back stack under TAG,
     * so Back returns to the previous screen; commitAllowingStateLoss lets it commit even after
     * the activity saved its state.
     */
    public static void start(CoreActivity coreActivity, String albumId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ALBUM_ID, albumId);
        fragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = coreActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_core, fragment, TAG);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Passes the album both as JSON and by id; getArgs restores the JSON copy, which attach then
     * keeps for the header instead of the loaded album.
     */
    public static void start(CoreActivity coreActivity, Album album) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ALBUM, album.toJson());
        arguments.putString(KEY_ALBUM_ID, album.getId());
        fragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = coreActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_core, fragment, TAG);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so favourite changes reach this fragment for
        // its whole life, including while no view exists.
        FavAddUtil.getInstance().addListener(this);
    }


    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_catalog;
    }


    @Override
    protected boolean isNeedToCloseMenu() {
        return false;
    }


    @Override
    protected String getStringName() {
        return "Albums Page";
    }


    @Override
    protected void getArgs() {
        Bundle arguments = getArguments();
        // An empty or missing JSON string leaves album null; the id is read either way and is what
        // initViews requests.
        if (arguments != null) {
            String albumJson = arguments.getString(KEY_ALBUM);
            if (!TextUtils.isEmpty(albumJson)) {
                album = new Gson().fromJson(albumJson, Album.class);
            }
            albumId = arguments.getString(KEY_ALBUM_ID);
        }

    }


    @Override
    protected void onDaggerInit() {
        DaggerAlbumComponent.builder()
                .appComponent(App.getNetComponent())
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initViews() {
        // Loading starts here from the id only, even when a JSON album was passed in.
        albumPresenter.getAlbum(albumId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter's onDestroy runs with the view's teardown, before the fragment's own
        // onDestroy.
        albumPresenter.onDestroy();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        FavAddUtil.getInstance().removeListener(this);
    }


    @OnClick(R.id.image_cancel)
    public void onCancelClicked() {
        getActivity().onBackPressed();
    }


    // VIEW

    @Override
    public void attach(Album element) {
        // An album passed in arguments wins over the loaded one for the header, but the song list
        // always comes from element; the adapter then writes these songs into the kept album.
        if (album == null) {
            album = element;
        }

        List<Song> songs = element.getSongList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(layoutManager);

        // attach may run more than once; removing the old decoration first keeps spacing from
        // stacking up.
        if (mDecoration != null) {
            mRecycler.removeItemDecoration(mDecoration);
        }

        mDecoration = new LinearVerticalSimpleDecoration(mDecoratorMargin, 0, 2);
        mRecycler.addItemDecoration(mDecoration);

        mAdapter = new AlbumSongAdapter(songs, null, album, this, getStringName());
        mRecycler.setAdapter(mAdapter);
    }


    @Override
    public void onHeaderClicked(HeaderPlayingHolder headerPlayingChanger) {
        // Relies on attach having created mAdapter. Plays the adapter's songs from index 0 with
        // the album queue info, then flips the header's play state.
        PlayerController.playSong(mAdapter.getElements(), 0, mAdapter.provideQueueInfo());
        headerPlayingChanger.changePlayingState();
    }


    @Override
    public void onAlbumFav(Album album, boolean isAdd) {
        // mRecycler is null once the view binding is cleared, while this listener stays registered
        // until onDestroy. Only the header at adapter position 0 is refreshed, and only if it is
        // currently laid out; the album and isAdd arguments are not used.
        if (mRecycler != null) {
            RecyclerView.ViewHolder holder = mRecycler.findViewHolderForAdapterPosition(0);
            if (holder != null && holder instanceof HeaderAlbumHolder) {
                ((HeaderAlbumHolder) holder).checkFavState();
            }
        }
    }
}
