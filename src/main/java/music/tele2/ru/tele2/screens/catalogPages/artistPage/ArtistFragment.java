/*
 * Shows an artist page as a recycler of songs under artist headers. One start method passes a full
 * artist as JSON and the other passes only an artist id; getArgs restores whichever was given.
 * initViews needs getArgs to have set artist or artistId, and needs the presenter injected by
 * onDaggerInit. The presenter answers through attach and attachArtist, which feed the adapter.
 * Song clicks and header clicks start paging, and a header click also starts playback.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage;

import android.os.Bundle;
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
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GuidelineDecoration;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter.ArtistPageComponentsAdapter;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistView;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger.ArtistModule;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger.DaggerArtistComponent;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;

public class ArtistFragment extends CoreBaseFragment implements ArtistView, SongClickListener, CatalogHeaderClickListener {

    /**
     * KEY_ARTIST holds the whole artist as JSON and KEY_ARTIST_ID holds only its id; getArgs reads
     * both keys.
     */
    public final static String KEY_ARTIST_ID = "artistId";
    public final static String KEY_ARTIST = "artist";
    /**
     * Used both as the fragment tag and as the back stack entry name, so both start methods file
     * their pages under the same name.
     */
    public final static String TAG = ArtistFragment.class.getName();
    private Artist artist;
    private String artistId;
    private ArtistPageComponentsAdapter mAdapter;
    private RecyclerView.ItemDecoration mDecoration;

    //BINDS
    @BindView(R.id.recycler_catalog) RecyclerView mRecycler;
    @BindDimen(R.dimen.music_song_decorator_margin) int mDecoratorMargin;
    @BindDimen(R.dimen.artist_guideline_margin_left) int mDecorationMarginLeft;
    @BindDimen(R.dimen.artist_guideline_margin_right) int mDecorationMarginRight;

    @Inject ArtistPresenter presenter;

    /**
     * Stores the artist as JSON so getArgs can rebuild it with Gson. The replace is added to the
     * back stack, so back returns to the previous page. commitAllowingStateLoss lets it commit
     * even after the activity has saved its state.
     */
    public static void start(CoreActivity coreActivity, Artist artist){
        ArtistFragment fragment = new ArtistFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ARTIST, artist.toJson());
        fragment.setArguments(args);
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, fragment, TAG).addToBackStack(TAG);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same transaction, but only the id is stored, so the page has no artist object until
     * attachArtist supplies one.
     */
    public static void start(CoreActivity coreActivity, String artistId){
        ArtistFragment fragment = new ArtistFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ARTIST_ID, artistId);
        fragment.setArguments(args);
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, fragment, TAG).addToBackStack(TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_artist_page;
    }

    @Override
    protected boolean isNeedToCloseMenu() {
        return false;
    }

    @Override
    protected String getStringName() {
        return "Artist Page";
    }

    @Override
    protected void onDaggerInit() {
        DaggerArtistComponent.builder().appComponent(App.getNetComponent())
                .artistModule(new ArtistModule(this)).build().inject(this);

    }

    @Override
    protected void getArgs() {
        Bundle args = getArguments();
        if (args!=null){
            // With no artist JSON, the default is empty, parsing is skipped and artist stays null.
            String artistJson = args.getString(KEY_ARTIST, "");
            if (!TextUtils.isEmpty(artistJson)){
                artist = new Gson().fromJson(artistJson, Artist.class);
            }
            artistId = args.getString(KEY_ARTIST_ID);
            // A parsed artist's getArtistid() replaces any id argument, so with either start
            // method artistId comes from the artist whenever one exists.
            if (artist != null){
                artistId = artist.getArtistid();
            }
        }
    }

    @Override
    protected void initViews() {
        initRecycler();
        // With an artist, songs are requested by artist.getId(), a different getter from the
        // getArtistid() value held in artistId. Without an artist, getSongsWithArtist is called
        // with artistId alone.
        if (artist != null){
            presenter.getSongs(mRecycler, artist.getId());
        } else {
            presenter.getSongsWithArtist(mRecycler, artistId);
        }
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(layoutManager);
        // Removes the decoration from an earlier call before adding a new one, so the recycler's
        // spacing is not applied twice.
        if (mDecoration != null){
            mRecycler.removeItemDecoration(mDecoration);
        }
        mDecoration = new GuidelineDecoration(mDecoratorMargin, 0, 4, mDecorationMarginLeft, mDecorationMarginRight, 2);
        mRecycler.addItemDecoration(mDecoration);//add needed decoration
        // The fragment is passed as both the song click listener and the header click listener,
        // together with the current artist and id.
        mAdapter = new ArtistPageComponentsAdapter(null, this, artist, artistId, this, "Artist Page");
        mRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.image_cancel)
    public void onCancelClick(){
        getActivity().onBackPressed();
    }

    @Override
    public void onSongClicked(SongHolder songHolder) {
        // Each song click starts paging for the page's artistId; the clicked holder is not used
        // here.
        presenter.initSongPaging(artistId);
    }

    @Override
    public void onHeaderClicked(HeaderPlayingHolder headerPlayingHolder) {
        // Plays the adapter's current song list from index 0 with the adapter's queue info, starts
        // paging for this artist, and then flips the header's playing state.
        PlayerController.playSong(mAdapter.getElements(), 0, mAdapter.provideQueueInfo());
        presenter.initSongPaging(artist.getArtistid());
        headerPlayingHolder.changePlayingState();
    }

    @Override
    public void attach(List<Song> element) {
        mAdapter.updateData(element);
    }

    @Override
    public void attachArtist(Artist artist) {
        // Keeps the loaded artist so later header clicks can read its id, and refreshes the
        // adapter's headers.
        this.artist = artist;
        mAdapter.updateHeaders(artist);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down each time the view is destroyed. The adapter is released only
        // in onDestroy, when the fragment itself ends, and the null check covers a fragment
        // destroyed before initRecycler created it.
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null){
            mAdapter.onDestroy();
        }
    }
}
