/*
 * Shows a dialog for renaming a playlist by reusing the create-playlist layout with a different
 * title, hint and confirm-button text. On creation it binds the views, has the Dagger component
 * inject a presenter whose view is this dialog, and then fills the fields. A confirm tap with
 * non-empty text passes the playlist and the new name to the presenter. The presenter answers
 * through onPlaylistRenamed or onPlaylistRenameError, and both close the dialog. Dismissing or
 * cancelling releases the presenter and drops the caller's callback.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedButton;
import music.tele2.ru.tele2.custom.font.FontedEditText;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistView;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger.DaggerRenamePlaylistComponent;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger.RenamePlaylistModule;
import music.tele2.ru.tele2.statistic.StatsSender;

public class RenamePlaylistDialog extends Dialog implements RenamePlaylistView {

    /**
     * Tells the opener the new title once the server and the local store have both accepted it.
     */
    public interface OnPlaylistRenamed {
        void onRenamedPlaylist(String playlistTitle);
    }

    /**
     * Builds the dialog and shows it at once; showing it is what triggers onCreate, and with it
     * injection.
     */
    public static void start(Context context, Playlist playlist, OnPlaylistRenamed callback) {
        RenamePlaylistDialog createPlaylistDialog = new RenamePlaylistDialog(context, playlist, callback);
        createPlaylistDialog.show();
    }

    @Inject
    RenamePlaylistPresenter presenter;

    @BindView(R.id.text_title) FontedTextView mTitle;
    @BindView(R.id.edit_playlist_name) FontedEditText mEditPlaylistName;
    @BindView(R.id.button_create) FontedButton mButtonCreate;

    /**
     * May be null; renameViews then leaves the name field empty.
     */
    private Playlist playlist;
    /**
     * Set to null on dismiss or cancel, so a result that arrives later skips the callback.
     */
    private OnPlaylistRenamed onPlaylistRenamed;

    public RenamePlaylistDialog(@NonNull Context context, Playlist playlist, OnPlaylistRenamed callback) {
        super(context);
        this.playlist = playlist;
        onPlaylistRenamed = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_playlist);

        // Views must be bound before renameViews writes to them.
        ButterKnife.bind(this);
        // Injects a presenter whose view is this dialog, so its results come back to
        // onPlaylistRenamed or onPlaylistRenameError.
        onDaggerInit();
        renameViews();
        // Dismiss and cancel both release the presenter and drop the callback, whichever way the
        // dialog is closed.
        setOnDismissListener(dialogInterface -> {
            presenter.onDestroy();
            onPlaylistRenamed = null;
        });
        setOnCancelListener(dialogInterface -> {
            presenter.onDestroy();
            onPlaylistRenamed = null;
        });
    }

    private void onDaggerInit() {
        DaggerRenamePlaylistComponent.builder()
                .appComponent(App.getNetComponent())
                .renamePlaylistModule(new RenamePlaylistModule(this))
                .build()
                .inject(this);
    }

    private void renameViews() {
        mTitle.setText(R.string.playlist_rename_title);
        mEditPlaylistName.setHint(R.string.playlist_new_name);
        if (playlist != null) {
            mEditPlaylistName.setText(playlist.getTitle());
            // Puts the cursor after the current title, e.g. at position 5 for "Rock!", so typing
            // extends the name.
            mEditPlaylistName.setSelection(mEditPlaylistName.getText().length());
        }
        mButtonCreate.setText(R.string.playlist_rename);
    }

    @OnClick({R.id.button_cancel, R.id.button_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_create:
                String newName = mEditPlaylistName.getText().toString();
                // Empty text does nothing and the dialog stays open; whitespace such as " " is not
                // empty and is sent.
                if (!TextUtils.isEmpty(newName)) {
                    presenter.renamePlaylist(playlist, newName);
                    // The stats event is sent as soon as the request starts, before the server
                    // answers.
                    StatsSender.sendSimpleLogic("EditPlaylist");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaylistRenamed(Playlist playlist) {
        if (onPlaylistRenamed != null) {
            // The title comes from the playlist the presenter hands back, which is the object it
            // set the new name on.
            onPlaylistRenamed.onRenamedPlaylist(playlist.getTitle());
        }
        dismiss();
    }

    @Override
    public void onPlaylistRenameError() {
        // A failure closes the dialog without calling the callback, so the opener sees no change.
        dismiss();
    }

}
