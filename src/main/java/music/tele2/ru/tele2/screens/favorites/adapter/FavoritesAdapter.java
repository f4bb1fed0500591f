package music.tele2.ru.tele2.screens.favorites.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.favorites.FavoritesItemsCountEntity;

/**
 * One row per favourites category, in FavoritesItemsType order: songs, albums, artists, playlists,
 * offline songs. A row's position is its type. The list is empty until the first counts arrive.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesViewHolder> {

    private static final int ITEMS_COUNT = 5;

    private FavoritesItemsCountEntity mCounts;

    public void attach(FavoritesItemsCountEntity counts) {
        mCounts = counts;
        notifyDataSetChanged();
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorites, parent, false);
        return new FavoritesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FavoritesViewHolder holder, int position) {
        holder.attach(position, mCounts.getItemCount(position));
    }

    @Override
    public int getItemCount() {
        return mCounts == null ? 0 : ITEMS_COUNT;
    }
}
