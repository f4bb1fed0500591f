/*
 * Paginated RecyclerView adapter for artists that inflates item_artist for each new holder and
 * binds the Artist at each position through ArtistHolder.attach. Before the holder is built,
 * addParamsToView may adjust the row's layout; here it leaves the row as inflated, and subclasses
 * override it.
 */
package music.tele2.ru.tele2.adapters.artist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.CarouselParams;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;

public class ArtistsAdapter extends PaginationAdapter<Artist, ArtistHolder> implements CarouselParams {

    public ArtistsAdapter() {
    }

    public ArtistsAdapter(List<Artist> artistList) {
        super(artistList);
    }

    @Override
    public ArtistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it, while attachToRoot false
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist, parent, false);
        // Runs once per created holder, not per bind, so any size change stays with that view as
        // it is recycled.
        addParamsToView(view);
        return new ArtistHolder(view);
    }

    @Override
    public void onBindViewHolder(ArtistHolder holder, int position) {
        // elements is the list held by PaginationAdapter, indexed directly by the adapter
        // position.
        holder.attach(elements.get(position));
    }

    @Override
    public void addParamsToView(View view) {

    }
}
