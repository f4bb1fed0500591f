/*
 * Holds one playlist row and shows its title. A click asks the dialog to add its songs to that
 * playlist.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;

public class PlaylistNameHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_playlist_name)
    TextView mText;

    private WeakReference<PlaylistChooseDialog> dialogWeakReference;

    public PlaylistNameHolder(View itemView) {
        super(itemView);
        // Fills mText through the view binding, which fails if text_playlist_name is missing from
        // the row layout.
        ButterKnife.bind(this, itemView);
    }

    public void attach(Playlist playlist, PlaylistChooseDialog playlistChooseDialog) {
        // Each rebind replaces both the reference and the click listener, so a recycled row always
        // acts on the playlist it currently shows.
        dialogWeakReference = new WeakReference<>(playlistChooseDialog);
        mText.setText(playlist.getTitle());
        itemView.setOnClickListener(view -> {
            if (dialogWeakReference.get() != null) {
                dialogWeakReference.get().addToPlaylist(playlist);
            }
        });
    }
}
