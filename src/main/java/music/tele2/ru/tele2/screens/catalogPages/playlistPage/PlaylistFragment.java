/*
 * Screen listing a playlist's tracks in a RecyclerView. start puts the playlist into the fragment
 * arguments as JSON and shows the fragment in the core container on the back stack. getArgs parses
 * it back into mPlaylist, which initViews needs when it asks the presenter for the playlist by id,
 * while attach, the view callback, builds the list from a loaded playlist. A header play click
 * starts playback from the first track, and while resumed the fragment listens for songs removed
 * from custom playlists and drops them from its list when the playlist matches.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.adapter.PlaylistSongsAdapter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistView;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger.DaggerPlaylistComponent;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger.PlaylistModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class PlaylistFragment extends CoreBaseFragment implements PlaylistView, CatalogHeaderClickListener, FavAddUtil.Listener.CustomPlaylistListener {

    public static final String TAG = PlaylistFragment.class.getName();
    private PlaylistSongsAdapter mAdapter;
    public static final String KEY_PLAYLIST = "playlist";

    private Playlist mPlaylist;

    @Inject
    PlaylistPresenter presenter;

    @BindView(R.id.recycler_catalog)
    RecyclerView mRecycler;

    @BindDimen(R.dimen.music_song_decorator_margin)
    int mDecoratorMargin;

    private LinearVerticalSimpleDecoration mDecoration;

    /**
     * replace swaps out whatever occupies frame_container_core, and addToBackStack lets Back
     * return to it. commitAllowingStateLoss commits even after the activity has saved its state,
     * but the transaction can then be lost if that state is restored.
     */
    public static void start(CoreActivity context, Playlist playlist) {
        PlaylistFragment artistFragment = new PlaylistFragment();

        Bundle args = new Bundle();
        // The playlist travels as a JSON string so the fragment can be recreated from its Bundle.
        args.putString(KEY_PLAYLIST, playlist.toJson());
        artistFragment.setArguments(args);

        FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
        fragmentTransaction
                .replace(R.id.frame_container_core, artistFragment, TAG)
                .addToBackStack(TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with presenter.onDestroy in onDestroyView.
        presenter.onCreate();
        return view;
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_catalog;
    }

    @Override
    protected void initViews() {
        // Uses the id of mPlaylist from getArgs.
        presenter.getPlaylist(mPlaylist.getId(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so removals made while the screen is
        // paused are not applied here.
        FavAddUtil.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FavAddUtil.getInstance().removeListener(this);
    }

    @Override
    protected boolean isNeedToCloseMenu() {
        return false;
    }

    @Override
    protected String getStringName() {
        return "Playlist Page";
    }

    @Override
    protected void onDaggerInit() {
        DaggerPlaylistComponent.builder()
                .appComponent(App.getNetComponent())
                .playlistModule(new PlaylistModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String artistJson = bundle.getString(KEY_PLAYLIST, "");
            // Gson rebuilds the Playlist from the string that start stored under KEY_PLAYLIST.
            mPlaylist = new Gson().fromJson(artistJson, Playlist.class);
        }
    }

    @Override
    public void attach(Playlist element) {
        List<Song> songs = element.getTracks();

        // Each attach builds a new layout manager and adapter, so a reload replaces the whole
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(linearLayoutManager);

        // The decoration is added only once per view; without this guard every reload would stack
        // another one on the same RecyclerView.
        if (mDecoration == null) {
            mDecoration = new LinearVerticalSimpleDecoration(mDecoratorMargin, 0, 2);
            mRecycler.addItemDecoration(mDecoration);
        }
        // mPlaylist is passed along with the songs, and this fragment serves as the adapter's
        // CatalogHeaderClickListener.
        mAdapter = new PlaylistSongsAdapter(songs, null, mPlaylist, this, "Playlist Page");
        mRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.image_cancel)
    public void onClickClose() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        // Cleared so that the next view, whose RecyclerView is new, gets its decoration added
        // again in attach.
        mDecoration = null;
        super.onDestroyView();
    }

    @Override
    public void onHeaderClicked(HeaderPlayingHolder headerPlayingChanger) {
        // Plays the adapter's songs from index 0 with the adapter's queue info, then refreshes the
        // header's play button to the new state.
        List<Song> songs = mAdapter.getElements();
        PlayerController.playSong(songs, 0, mAdapter.provideQueueInfo());
        headerPlayingChanger.changePlayingState();
    }

    @Override
    public void onPlaylistSongRemoves(Playlist playlist, Song song) {
        // Events for another playlist, or arriving while mPlaylist is null, are ignored.
        if (mPlaylist == null || !mPlaylist.equals(playlist)) {
            return;
        }
        mAdapter.findAndRemove(song);
    }
}
