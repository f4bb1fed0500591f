/*
 * Holds the create-playlist header row. A click asks the dialog to open the creation flow, unless
 * the dialog has been released.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;

public class PlaylistCreateHolder extends RecyclerView.ViewHolder {
    /**
     * A weak reference, so a bound row does not keep the dialog alive. It is replaced on every
     * attach.
     */
    WeakReference<PlaylistChooseDialog> dialogWeakReference;

    public PlaylistCreateHolder(View itemView) {
        super(itemView);
    }

    public void attach(PlaylistChooseDialog playlistChooseDialog) {
        dialogWeakReference = new WeakReference<>(playlistChooseDialog);
        itemView.setOnClickListener(view -> {
            if (dialogWeakReference.get() != null) {
                dialogWeakReference.get().createPlaylist();
            }
        });
    }
}
