/*
 * Shows a dialog that asks for a playlist name, creates the playlist through its presenter and
 * reports it to a listener. When songs are given, they are added to the new playlist before the
 * dialog reports success and closes. Without songs, success is reported as soon as the playlist
 * exists. The presenter is injected in onCreate, and closing the dialog ends the presenter and
 * drops the listener.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedEditText;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistView;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger.CreatePlaylistModule;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger.DaggerCreatePlaylistComponent;
import music.tele2.ru.tele2.statistic.StatsSender;

public class CreatePlaylistDialog extends Dialog implements CreatePlaylistView {
    
    private static final String SONG_ARRAY = "song_array";
    
    @Inject
    CreatePlaylistPresenter presenter;
    
    @BindView(R.id.edit_playlist_name)
    FontedEditText mEditText;
    
    private List<Song> songs;
    
    /**
     * Keeps the new playlist between creation and onSongsAdded, which receives no playlist of its
     * own.
     */
    private Playlist createdPlaylist = null;
    
    private OnPlaylistCreateListener onPlaylistCreateListener;
    
    public interface OnPlaylistCreateListener {
        
        void onPlaylistCreated(Playlist playlist);
        
    }
    
    public CreatePlaylistDialog(@NonNull Context context, List<Song> songs, OnPlaylistCreateListener listener) {
        super(context);
        this.songs = songs;
        this.onPlaylistCreateListener = listener;
    }
    
    public static void start(Context context, List<Song> songs, OnPlaylistCreateListener onPlaylistCreateListener) {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog(context, songs, onPlaylistCreateListener);
        dialog.show();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_playlist);
        ButterKnife.bind(this);
        
        initDagger();
    
        // Android's cancel() runs the cancel listener and then dismisses, so on cancel both
        // listeners run. Clearing the listener stops a late presenter result from reaching the
        // caller after the dialog has closed.
        setOnDismissListener(dialog -> {
            presenter.onDestroy();
            onPlaylistCreateListener = null;
        });
        setOnCancelListener(dialog -> {
            presenter.onDestroy();
            onPlaylistCreateListener = null;
        });
    }
    
    /**
     * Must run before any button click, since clicks go straight to the injected presenter; the
     * module receives this dialog as the presenter's view.
     */
    public void initDagger() {
        DaggerCreatePlaylistComponent.builder()
                .appComponent(App.getNetComponent())
                .createPlaylistModule(new CreatePlaylistModule(this))
                .build()
                .inject(this);
    }
    
    @OnClick({R.id.button_create, R.id.button_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_create:
                String playlistName = mEditText.getText().toString();
                // An empty name sends nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(playlistName)) {
                    presenter.createPlaylist(playlistName, songs);
                }
                break;
        }
    }
    
    @Override
    public void onPlaylistCreated(Playlist playlist) {
        createdPlaylist = playlist;
        if (songs != null) {
            presenter.addToPlaylist(playlist, songs);
        } else {
            StatsSender.sendCreatePlaylistLogic("CreatePlaylist", "PlaylistsPage");
            successfullyCreated(createdPlaylist);
        }
    }
    
    @Override
    public void onPlaylistCreateError() {
    
    }
    
    @Override
    public void onSongsAdded() {
        StatsSender.sendCreatePlaylistLogic("CreatePlaylist", "AddingToPlaylistPage");
        successfullyCreated(createdPlaylist);
    }
    
    @Override
    public void onSongAddError(String error) {
        // The toast uses the application context, and the dialog stays open after the error.
        if (error != null) {
            Toast.makeText(App.get(), error, Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * The listener may already be null if the dialog was closed, so success then only dismisses.
     */
    private void successfullyCreated(Playlist playlist) {
        if (onPlaylistCreateListener != null) {
            onPlaylistCreateListener.onPlaylistCreated(playlist);
        }
        dismiss();
    }
    
    @Override
    public void showProgress(AbstractActivity.OnCancelDialogListener onCancelDialogListener) {
    }
    
    @Override
    public void hideProgress() {
    }
    
    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }
}
