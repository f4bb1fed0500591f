package music.tele2.ru.tele2.screens.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.search.adapter.model.SearchResults;
import music.tele2.ru.tele2.screens.search.adapter.vh.SearchAlbumHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.SearchArtistHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.SearchPlaylistHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.SearchSongHolder;

/**
 * Search results as four section rows, always in this order: artists, albums, songs, playlists.
 * Each row holds a whole section (its count, the found items and a show-more action); a section
 * with nothing found is hidden by its holder.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ARTISTS = 0;
    private static final int TYPE_ALBUMS = 1;
    private static final int TYPE_SONGS = 2;
    private static final int TYPE_PLAYLISTS = 3;

    private SearchResults searchResults;

    public SearchResultsAdapter(SearchResults searchResults) {
        this.searchResults = searchResults;
    }

    public void updateData(SearchResults searchResults) {
        this.searchResults = searchResults;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        View v;
        switch (viewType) {
            case TYPE_ARTISTS:
                v = inflater.inflate(R.layout.item_search_artists, parent, false);
                holder = new SearchArtistHolder(v);
                break;
            case TYPE_ALBUMS:
                v = inflater.inflate(R.layout.item_search_albums, parent, false);
                holder = new SearchAlbumHolder(v);
                break;
            case TYPE_SONGS:
                v = inflater.inflate(R.layout.item_search_songs, parent, false);
                holder = new SearchSongHolder(v);
                break;
            default:
                v = inflater.inflate(R.layout.item_search_playlists, parent, false);
                holder = new SearchPlaylistHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holders only ever hide their row, so a row hidden by an earlier empty result is shown
        // again before the new one is bound.
        holder.itemView.setVisibility(View.VISIBLE);

        switch (getItemViewType(position)) {
            case TYPE_ARTISTS:
                ((SearchArtistHolder) holder).attach(searchResults.getArtistBaseSearch());
                break;
            case TYPE_ALBUMS:
                ((SearchAlbumHolder) holder).attach(searchResults.getAlbumBaseSearch());
                break;
            case TYPE_SONGS:
                ((SearchSongHolder) holder).attach(searchResults.getSongBaseSearch());
                break;
            case TYPE_PLAYLISTS:
                ((SearchPlaylistHolder) holder).attach(searchResults.getPlaylistBaseSearch());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One row per section, so the position is the section type.
        return position;
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
