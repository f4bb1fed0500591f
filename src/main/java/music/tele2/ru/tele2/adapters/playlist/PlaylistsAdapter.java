/*
 * Paginated RecyclerView adapter for playlists that inflates item_album_playlist for each holder
 * and binds the Playlist at each position through PlaylistHolder.attach. The addParamsToView hook
 * runs once per created row; here it leaves the layout unchanged, and the carousel subclass sets
 * the width and margin.
 */
package music.tele2.ru.tele2.adapters.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.CarouselParams;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;

public class PlaylistsAdapter extends PaginationAdapter<Playlist, PlaylistHolder> implements CarouselParams{

    public PlaylistsAdapter() {
    }

    public PlaylistsAdapter(List<Playlist> albumList) {
        super(albumList);
    }

    @Override
    public PlaylistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row proper layout params without attaching it,
        // which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_playlist, parent, false);
        addParamsToView(view);
        return new PlaylistHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaylistHolder holder, int position) {
        // The element comes from PaginationAdapter's list at the bound position.
        holder.attach(elements.get(position));
    }

    @Override
    public void addParamsToView(View view) {

    }
}
