/*
 * Shows a full-screen picker where the user adds one or more songs to an existing playlist or
 * starts creating a new one. The songs travel in the fragment arguments as JSON and are decoded
 * when the view is built. The presenter loads the playlists and sends them back through attach
 * into PlaylistChooseAdapter. Taps on its rows call createPlaylist or addToPlaylist on this
 * dialog. Results come back through onSongsAdded, onSongAddError and onPlaylistCreated, which give
 * feedback and close the dialog.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.dialogs.WhiteFullScreenDialog;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.adapter.PlaylistChooseAdapter;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChoosePresenter;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseView;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger.DaggerPlaylistChooseComponent;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger.PlaylistChooseModule;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.CreatePlaylistDialog;
import music.tele2.ru.tele2.statistic.StatsSender;

public class PlaylistChooseDialog extends WhiteFullScreenDialog implements PlaylistChooseView,
        CreatePlaylistDialog.OnPlaylistCreateListener {

    /**
     * Argument key for the JSON song list that start writes and getArgs reads back.
     */
    private static final String SONG_ARRAY = "song_array";
    private static final String TAG = PlaylistChooseDialog.class.getName();

    @Inject
    PlaylistChoosePresenter presenter;
    @BindView(R.id.progress_view)
    View mProgressView;

    @BindView(R.id.recycler_playlists)
    RecyclerView mRecycler;

    private PlaylistChooseAdapter mAdapter;
    /**
     * Null until getArgs finds a non-empty argument string, so it stays null if the dialog was
     * built without start.
     */
    private List<Song> songs;
    Unbinder unbinder;

    /**
     * Wraps the single song in a one-element list, so both entry points store arguments in the
     * same format.
     */
    public static void start(CoreActivity coreActivity, Song song) {
        List<Song> songs = new ArrayList<>();
        songs.add(song);
        start(coreActivity, songs);
    }

    public static void start(CoreActivity coreActivity, List<Song> songs) {
        PlaylistChooseDialog playlistChooseDialog = new PlaylistChooseDialog();
        Gson gson = new Gson();
        // The songs are stored as a JSON string, and getArgs must decode exactly this List<Song>
        // shape.
        String songsArray = gson.toJson(songs);
        Bundle bundle = new Bundle();
        bundle.putString(SONG_ARRAY, songsArray);
        playlistChooseDialog.setArguments(bundle);
        playlistChooseDialog.show(coreActivity.getSupportFragmentManager(), TAG);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatsSender.sendSimpleUI("Add To Playlist");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_to_playlist, container, false);
        // Views must be bound before initRecycler uses mRecycler, and injection must run before
        // presenter is used. The adapter is created before getPlaylists so that attach has an
        // adapter to update.
        unbinder = ButterKnife.bind(this, root);
        initDagger();
        getArgs();
        initRecycler();
        presenter.getPlaylists(mRecycler);

        return root;
    }

    private void initDagger() {
        DaggerPlaylistChooseComponent.builder()
                .appComponent(App.getNetComponent())
                .playlistChooseModule(new PlaylistChooseModule(this))
                .build()
                .inject(this);
    }

    public void getArgs() {
        if (getArguments() != null) {
            // A missing key falls back to an empty string, which leaves songs null.
            String arrayString = getArguments().getString(SONG_ARRAY, "");
            if (!TextUtils.isEmpty(arrayString)) {
                // The TypeToken keeps the List<Song> element type that erasure would drop, so Gson
                // builds Song objects instead of generic maps.
                Type type = new TypeToken<List<Song>>() {
                }.getType();
                songs = new Gson().fromJson(arrayString, type);
            }
        }
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setItemAnimator(null);
        // Starts with no playlists, so only the create row shows until attach supplies data.
        mAdapter = new PlaylistChooseAdapter(null, this);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void attach(List<Playlist> element) {
        mAdapter.updateData(element);
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter drops its dialog reference here, so rows bound after this point hold no
        // dialog and their clicks do nothing.
        presenter.onDestroy();
        mAdapter.onDestroy();
        unbinder.unbind();
    }

    public void createPlaylist() {
        // Passes the same songs and this dialog as the listener, so the new playlist can be
        // reported through onPlaylistCreated.
        CreatePlaylistDialog.start(getActivity(), songs, this);
    }

    public void addToPlaylist(Playlist playlist) {
        presenter.addToPlaylist(playlist, songs);
    }

    @Override
    public void onSongsAdded() {
        if (getActivity() != null) {
            // Exactly one song picks the singular message. An empty list, several songs or a null
            // list pick the plural one.
            if (songs != null && songs.size() == 1) {
                ((CoreActivity) getActivity()).showSnackBar(R.string.playlist_add_song_success);
            } else {
                ((CoreActivity) getActivity()).showSnackBar(R.string.playlist_add_songs_success);
            }
        }
        // Dismisses even when the activity is gone and no snackbar was shown.
        dismiss();
    }

    @Override
    public void onSongAddError(String message) {
        // A null message shows nothing.
        if (message != null) {
            Toast.makeText(App.get(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgress(AbstractActivity.OnCancelDialogListener listener) {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // After onDestroyView the unbinder has cleared mProgressView, so a late call from the
        // presenter would otherwise hit null.
        if (mProgressView != null) {
            mProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlaylistCreated(Playlist playlist) {
        // Runs 300 ms later on the main thread. The dialog may be detached by then, or its state
        // saved, so the activity is checked before the snackbar is shown and the dialog dismissed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null) {
                ((CoreActivity) getActivity()).showSnackBar(R.string.playlist_created_success);
                dismissAllowingStateLoss();
            }
        }, 300);
    }
}
