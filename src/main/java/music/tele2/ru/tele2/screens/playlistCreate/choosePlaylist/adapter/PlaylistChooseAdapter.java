/*
 * Lists playlists in a RecyclerView below a fixed first row for creating a new playlist. Position
 * 0 is always that header, and position n shows playlist n-1. Each holder forwards its clicks to
 * the dialog passed in here.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;

public class PlaylistChooseAdapter extends PaginationAdapter<Playlist, RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_PLAYLIST = 2;
    private PlaylistChooseDialog playlistChooseDialog;

    public PlaylistChooseAdapter(List<Playlist> playlists, PlaylistChooseDialog playlistChooseDialog) {
        // elements comes from PaginationAdapter. Null is allowed and means no playlists have
        // loaded yet.
        elements = playlists;
        this.playlistChooseDialog = playlistChooseDialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_playlist, parent, false);
                holder = new PlaylistCreateHolder(v);
                break;
            }
            case TYPE_PLAYLIST: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_playlist, parent, false);
                holder = new PlaylistNameHolder(v);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaylistCreateHolder) {
            ((PlaylistCreateHolder) holder).attach(playlistChooseDialog);
        } else if (holder instanceof PlaylistNameHolder) {
            // Position 0 is the "create playlist" row, so playlists are shifted by one
            ((PlaylistNameHolder) holder).attach(elements.get(position - 1), playlistChooseDialog);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so a null list still gives one row and three playlists
        // give four.
        return elements == null ? 1 : elements.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_PLAYLIST;
    }

    @Override
    protected void updateInternal() {
        // Announces only the newly appended rows. With prevPos 3 and eight items now, four rows
        // are inserted starting at position 4.
        notifyItemRangeInserted(prevPos + 1, getItemCount() - prevPos - 1);
    }

    public void onDestroy() {
        // Holders bound after this receive a null dialog, so their clicks are ignored.
        playlistChooseDialog = null;
    }
}
